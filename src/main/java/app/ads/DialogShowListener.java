/*
 * Runs each time the exit dialog is shown. On the first show only, it fills the dialog with the
 * first loaded native ad and rotates the ad lists. It then scrolls the dialog to its bottom, once
 * right away and once more after a delay. The shown flag belongs to this listener, so one listener
 * fills the dialog at most once.
 */
package app.ads;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.ScrollView;

import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;

import adcontent.NativeAdContent;
import state.QuizState;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final MainActivity activity;
  public Boolean shown;

  public DialogShowListener(MainActivity mainActivity){
    this.activity = mainActivity;
    this.shown = Boolean.FALSE;
  }

  @Override
public void onShow(DialogInterface dialog) {
        // shown starts as FALSE and is only ever set to TRUE, so unboxing it here never meets
        // null.
        if (!this.shown && this.activity.nativeAds != null && this.activity.nativeAds.size() > 0) {
            MainActivity.populateNativeAd(this.activity, this.activity.exitDialog, (NativeAdContent)this.activity.nativeAds.get(0));
            // The last loaded ad stays in nativeAds so there is always one to show; with 3
            // loaded, the first is moved to the shown list, leaving 2.
            if (this.activity.nativeAds.size() >= 2) {
                this.activity.shownNativeAds.add(this.activity.nativeAds.get(0));
                this.activity.nativeAds.remove(0);
            }

            int shownCount = this.activity.shownNativeAds.size();
            int loadedCount = this.activity.nativeAds.size();
            // For example, with 1 ad shown and 2 still loaded, the log reads "Showing native ad 1
            // of 3".
            Log.d("NatAdv", "Showing native ad " + shownCount + " of " + (this.activity.shownNativeAds.size() + loadedCount));
            this.shown = Boolean.TRUE;
        }

        ScrollView scrollView = (ScrollView)this.activity.exitDialog.getWindow().findViewById(R.id.exit_dialog_sv_root);
        // Passing the view's own height as y asks for the bottom of the content, because
        // ScrollView clamps the target to its scroll range.
        scrollView.smoothScrollTo(0, scrollView.getHeight());
        // A second scroll request is posted 400 ms later through QuizState.runDelayed, using
        // ScrollToBottomAction with kind 2.
        QuizState.runDelayed(400, new ScrollToBottomAction(scrollView, 2));
    }
}
