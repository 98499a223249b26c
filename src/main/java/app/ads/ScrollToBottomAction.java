/*
 * Scrolls a ScrollView to the bottom of its content when run later, for example through
 * QuizState.runDelayed after a dialog opens. Every id takes the same scroll.
 */
package app.ads;

import android.widget.ScrollView;

import com.gallenex.malayalam.islamic.quiz.SocialActivity;

public final class ScrollToBottomAction implements ScrollAction {

    public final int buttonId;
    public final ScrollView scrollView;

    /**
     * The id only selects a switch branch; any int is accepted.
     */
    public ScrollToBottomAction(ScrollView owner, int id) {
        this.buttonId = id;
        this.scrollView = owner;
    }

    @Override
    public void scrollDown() {
        // Each branch reads getChildAt(0), so the scroll view must already hold its content child
        // when this runs.
        switch (buttonId) {
            case 1: {
                // The content's height is the target; smoothScrollTo clamps it to the largest
                // scroll offset it can reach, which is the bottom.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                break;
            }
            case 2: {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                break;
            }
            case 0: {
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                break;
            }
            default: {
                SocialActivity activity = SocialActivity.currentInstance;
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                break;
            }
        }
    }

}
