/*
 * Scroll action that starts billing client setup on the GoogleWalletMain held as the
 * AdRequestBuilder's target; both modes behave the same.
 */
package app.ads;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;

import app.purchase.AdRequestBuilder;

public final class NavigationTask implements ScrollAction {

    public final int mode;
    public final AdRequestBuilder listener;

    public NavigationTask(AdRequestBuilder adRequestBuilder, int i) {
        this.mode = i;
        this.listener = adRequestBuilder;
    }

    @Override
    public final void scrollDown() {
        int i = this.mode;
        AdRequestBuilder adRequestBuilder = this.listener;
        switch (i) {
            case 0:
                ((GoogleWalletMain) adRequestBuilder.target).initializeBillingClient();
                return;
            default:
                ((GoogleWalletMain) adRequestBuilder.target).initializeBillingClient();
                return;
        }
    }
}
