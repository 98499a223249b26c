/*
 * Callback an ad caller implements to learn that the ad flow has ended.
 */
package app.ads;

public interface AdClosedListener {
    void onAdClosed();
}
