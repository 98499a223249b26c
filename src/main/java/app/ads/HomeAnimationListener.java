/*
 * Reacts to the end of menu animations to start the next step, picked by animationMode. Modes 0
 * and 1 drive the home screen's backward and forward menu animation. Any other mode marks a
 * MainActivity as animating and redraws its ad container. The activity passed in must match the
 * mode, because modes 0 and 1 cast it to HomeActivity and the rest cast it to MainActivity.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.animation.Animation;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

public final class HomeAnimationListener implements Animation.AnimationListener {

    public final int animationMode;
    public final Activity activity;

    public HomeAnimationListener(Activity owner, int variant) {
        this.animationMode = variant;
        this.activity = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (animationMode) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity)activity;
                // animationTerminated stops the chain, so no new animation starts once it has been
                // set.
                if(!homeActivity.animationTerminated) {
                    Log.e("HomeActivity: ", "animateBackward()");
                    homeActivity.clearMenuAnimations();
                    // Existing animations are cleared first, then the four buttons slide in
                    // alternating directions.
                    homeActivity.settingsButton.startAnimation(homeActivity.slideRight);
                    homeActivity.profileButton.startAnimation(homeActivity.slideLeft);
                    homeActivity.helpButton.startAnimation(homeActivity.slideRight);
                    homeActivity.playButton.startAnimation(homeActivity.slideLeft);
                }
                break;
            }
            case 1: {
                HomeActivity homeActivity = (HomeActivity)activity;
                if(!homeActivity.animationTerminated) {
                    homeActivity.animateForward();
                }
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity)activity;
                mainActivity.animating = true;
                if(mainActivity.adContainer != null) {
                    mainActivity.adContainer.postInvalidate();
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
