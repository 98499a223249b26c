// Stand-in for the Google Mobile Ads LoadAdError.
package adcore;

public class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
