package state;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import app.ads.ScrollAction;
import app.ads.UiTaskRunnable;

import com.gallenex.malayalam.islamic.quiz.MainActivity;

import adcore.ShowFailure;

/**
 * The app's shared state and helpers: the main-looper scheduler, dp conversion, the texts shown
 * by the Malayalam text views, and the base of the full-screen ad callbacks.
 */
public class QuizState {
    /**
     * Bound to the main looper when the class loads, so runDelayed posts there from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static float densityFactor;
    public static String currentQuestion;
    public static String rootTag;
    public static CharSequence homeViewValue;
    public static CharSequence questionText;
    public static CharSequence option1Text;
    public static CharSequence option2Text;
    public static CharSequence option3Text;
    public static CharSequence option4Text;

    // Runs the action on the main looper after ms milliseconds; the handle cancels it.
    public static Runnable runDelayed(int ms, ScrollAction action) {
        // Wrapped in UiTaskRunnable kind 1; cancel needs the returned wrapper, not action.
        Runnable task = new UiTaskRunnable(1, action);
        MAIN.postDelayed(task, ms);
        return task;
    }

    /**
     * A null handle is ignored; removing a task that has already run does nothing.
     */
    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN.removeCallbacks(task);
        }
    }

    // The text a Malayalam view shows. With the Malayalam fix on (MainActivity.malayalamFix), the
    // atomic chillu letters are written as consonant + virama + ZWJ, which older fonts can draw.
    public static CharSequence parse(String text) {
        // With the fix off, the text is returned as given.
        if (!MainActivity.malayalamFix) {
            return text;
        }
        // Each replaced letter grows from one char to three, so lengths and indexes differ from
        // the input.
        return text.replace("\u0D7A", "\u0D23\u0D4D\u200D").replace("\u0D7B", "\u0D28\u0D4D\u200D")
                .replace("\u0D7C", "\u0D30\u0D4D\u200D").replace("\u0D7D", "\u0D32\u0D4D\u200D")
                .replace("\u0D7E", "\u0D33\u0D4D\u200D").replace("\u0D7F", "\u0D15\u0D4D\u200D");
    }

    // A task that failed with the exception (Tasks.forException).
    public static tasks.PendingTask forException(Exception failure) {
        tasks.PendingTask task = new tasks.PendingTask();
        task.setException(failure);
        return task;
    }

    // Billing log entries: a step that succeeded, and one that failed for reason with the result.
    public static com.google.android.gms.internal.play_billing.z1_2 buildResult(int operation) {
        return new com.google.android.gms.internal.play_billing.z1_2(0, operation, billing.PurchaseResults.ok);
    }

    public static com.google.android.gms.internal.play_billing.z1_2 buildErrorResult(int reason, int operation, billing.BillingResult result) {
        return new com.google.android.gms.internal.play_billing.z1_2(reason, operation, result);
    }

    /**
     * Falls back to the system density when MainApplication has not set densityFactor; 12 dp at
     * 1.5 gives 18 px, 5 dp gives 8 (7.5 rounded up).
     */
    public static int dpToPx(int dp) {
        float density = densityFactor != 0 ? densityFactor : Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Empty defaults; subclasses override only the full-screen ad events they need.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ShowFailure failure) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
