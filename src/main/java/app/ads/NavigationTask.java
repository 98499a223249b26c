package app.ads;

import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;

import support.AdRequestBuilder;

/**
 * Both modes make the same call, so the mode value has no effect.
 */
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
                ((GoogleWalletMain) adRequestBuilder.owner).handleWalletAction();
                return;
            default:
                ((GoogleWalletMain) adRequestBuilder.owner).handleWalletAction();
                return;
        }
    }
}
