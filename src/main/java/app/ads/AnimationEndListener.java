/*
 * Hides a TextView when an animation finishes and, for kinds 0 to 3, tells MainActivity through
 * onAnimationDone that the animation is over. The kind given to the constructor picks the branch,
 * and any other kind only hides the view. The start and repeat callbacks do nothing, so all the
 * work happens at the end of the animation.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
  public final int kind;
  public final MainActivity activity;
  public final TextView view;

  public AnimationEndListener(MainActivity activity, TextView textView, int i){
    this.kind = i;
    this.activity = activity;
    this.view = textView;
  }

  @Override
public void onAnimationEnd(Animation animation) {
        // Kinds 0, 1, 2 and 3 take the same steps, and the view is hidden before onAnimationDone
        // runs, so that callback finds it already invisible.
        switch (this.kind) {
        case 0:{
            this.view.setVisibility(View.INVISIBLE);
            MainActivity.onAnimationDone(this.activity);}
        break;
        case 1:{
            this.view.setVisibility(View.INVISIBLE);
            MainActivity.onAnimationDone(this.activity);}
        break;
        case 2:{
        this.view.setVisibility(View.INVISIBLE);
            MainActivity.onAnimationDone(this.activity);}
        break;
        case 3:{
            this.view.setVisibility(View.INVISIBLE);
            MainActivity.onAnimationDone(this.activity);}
        break;
        // A kind below 0 or above 3 hides the view without notifying the activity.
        default:{
            this.view.setVisibility(View.INVISIBLE);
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
