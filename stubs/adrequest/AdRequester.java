// Stand-in for the ads SDK ad requester (renamed AdRequester): request(..) gives a request whose
// result builds the ad of the asked format for the asked context.
package adrequest;

import android.content.Context;

import banner.BannerAd;

public class AdRequester {
    public final Context context;

    public AdRequester(Context context) {
        this.context = context;
    }

    public Request request(Context context, Object params, String format, Object listener, Object extra) {
        return new Request(new Result(context, format));
    }

    public static class Request {
        public final Result result;

        public Request(Result result) {
            this.result = result;
        }
    }

    public static class Result {
        private final Context context;
        private final String format;

        public Result(Context context, String format) {
            this.context = context;
            this.format = format;
        }

        public Object build() {
            return new BannerAd(context, format);
        }
    }
}
