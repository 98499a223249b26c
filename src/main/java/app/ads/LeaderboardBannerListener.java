package app.ads;

import android.app.Dialog;

import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import adsdk.AdLoadError;
import adsdk.AdEventListener;

/**
 * The leaderboard dialog banner's listener (kind 3): once the banner has loaded or failed, the
 * dialog's buttons replace its progress bar.
 */
public final class LeaderboardBannerListener extends AdEventListener {
    public final SocialActivity activity;
    public final int kind;
    public final Dialog dialog;

    public LeaderboardBannerListener(SocialActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onAdLoaded() {
        showButtons();
    }

    /**
     * A failed banner shows the buttons too, so a failed load never leaves the progress bar up.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        showButtons();
    }

    public final void showButtons() {
        // Reuses the 5 s fallback task and runs it at once; running both is harmless, as each only
        // sets visibility.
        new LeaderboardButtonsTask(9, dialog).run();
    }
}
