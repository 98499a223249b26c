// Stand-in for the Google Mobile Ads AdError given when a full-screen ad fails to show.
package adcore;

public class ShowFailure {
    public final String message;

    public ShowFailure(String message) {
        this.message = message;
    }
}
