/*
 * Logs native ad load failures and clicks under the NatAdv tag. Variants 0 and 1 only log. Any
 * other variant also treats the activity as a SocialActivity and shows its ads-loaded UI after a
 * failed load.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

public final class NativeAdAdapter extends AdEventListener {

    public final int variant;
    public final Activity activity;
    public NativeAdAdapter(Activity owner, int variant) {
        super();
        this.variant = variant;
        this.activity = owner;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError e) {
        // The class slot always prints AdLoadError's class name, not the runtime class of e.
        String errorString = String.format(
                "domain: %s, code: %d, message: %s, cause: %s, class: %s, response: %s", e.domain,
                e.code, e.message, e.cause,
                AdLoadError.class, e.responseInfo);
        switch (variant) {
            case 0:
                Log.d("NatAdv", "onAdFailedToLoad() " + errorString);
                break;
            case 1:
                Log.d("NatAdv", "onAdFailedToLoad() " + errorString);
                break;
            default:
                Log.d("NatAdv", "onAdFailedToLoad() " + errorString);
                // The cast throws ClassCastException for any other host, and showAdsLoadedUi runs
                // here on failure as well as on success.
                SocialActivity socialActivity = (SocialActivity) activity;
                socialActivity.showAdsLoadedUi();
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0:
                Log.d("NatAdv", "onAdClicked()");
                break;
            case 1:
                Log.d("NatAdv", "onAdClicked()");
                break;
            default:
                Log.d("NatAdv", "onAdClicked()");
                break;
        }
    }
}
