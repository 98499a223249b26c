// Stand-in for the Google Mobile Ads AdLoadCallback (full-screen ads).
package loading;

import adcore.LoadFailure;

public abstract class AdLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadFailure failure) {
    }
}
