/*
 * Handles a dialog button or list-item click, choosing its behaviour from the action code given at
 * construction, with the target object cast to the type that branch needs. Code 0 stores the
 * clicked position in an AtomicInteger, code 1 calls proceed on a QuizDialogController, and code 2
 * opens a help page using an ActivityHost's context. Any other code treats the target as a
 * MainActivity and, depending on the clicked position, starts a share chooser with a prefilled
 * email.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;

import java.util.concurrent.atomic.AtomicInteger;

import services.AppLocator;
import state.QuizState;

public final class ContactClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the target must match the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public ContactClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                ((AtomicInteger) this.target).set(i);
                return;
            case 1:
                ((QuizDialogController) this.target).proceed();
                return;
            case 2:
                LinkLauncher linkLauncher = AppLocator.services.linkLauncher;
                // openUrl is called statically, so the target only has to supply a context.
                LinkLauncher.openUrl(((ActivityHost) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            default:
                // Position 0 builds a wrong-answer report and position 1 builds a general contact
                // message; any other position returns without doing anything.
                if (i != 0) {
                    if (i == 1) {
                        MainActivity mainActivity = (MainActivity) this.target;
                        MainActivity currentInstance = MainActivity.instance;
                        mainActivity.getClass();
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"developer@mail.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", "Contact Malayalam Islamic Quiz Developer");
                        // The body holds the app name, a prompt, empty name and phone lines, and
                        // the density, DPI, screen size and Build fields, so the device can be
                        // identified from the message.
                        intent.putExtra("android.intent.extra.TEXT", "Hi " + mainActivity.getString(R.string.app_name) + "\n\n...Please type your message here...\n..ദയവ് ചൈത് നിങ്ങളുടെ സന്ദേശമെന്താണെന്ന് ഇവിടെ ടൈപ്പ് ചൈയ്യൂ..\nThank you.\nName: \nMob: \n\n\nMy device has the following configuration.\nApp version: 0\nScreen Density factor: " + QuizState.densityFactor + "\nScreen DPI: " + mainActivity.getResources().getDisplayMetrics().densityDpi + "\nScreen Width: " + mainActivity.getResources().getDisplayMetrics().widthPixels + "\nScreen Height: " + mainActivity.getResources().getDisplayMetrics().heightPixels + "\nBRAND: " + Build.BRAND + "\nCPU_ABI: " + Build.CPU_ABI + "\nDEVICE: " + Build.DEVICE + "\nMANUFACTURER: " + Build.MANUFACTURER + "\nMODEL: " + Build.MODEL + "\n");
                        // The chooser lets the user pick which app sends the message instead of
                        // going to a default app.
                        mainActivity.startActivity(Intent.createChooser(intent, "Contact Developer"));
                        return;
                    }
                    return;
                }
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity currentInstance = MainActivity.instance;
                mainActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"developer@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Found Wrong Answer in Malayalam Islamic Quiz");
                // The stored indices are zero-based, so one is added for display; for example,
                // stageIndex 2 and questionIndex 4 give "stage #3, Question/Answer #5".
                intent.putExtra("android.intent.extra.TEXT", "Hi, \nIt seems that the stage #" + (mainActivity.stageIndex + 1) + ", Question/Answer #" + (mainActivity.questionIndex + 1) + " is wrong.\n\nQuestion: " + QuizState.currentQuestion + "\n\nPlease correct it as soon as possible..\nThank you.\nName: \nMob: \n\n\nMy device has the following configuration.\nApp version: 0\nScreen Density factor: " + QuizState.densityFactor + "\nScreen DPI: " + mainActivity.getResources().getDisplayMetrics().densityDpi + "\nScreen Width: " + mainActivity.getResources().getDisplayMetrics().widthPixels + "\nScreen Height: " + mainActivity.getResources().getDisplayMetrics().heightPixels + "\nBRAND: " + Build.BRAND + "\nCPU_ABI: " + Build.CPU_ABI + "\nDEVICE: " + Build.DEVICE + "\nMANUFACTURER: " + Build.MANUFACTURER + "\nMODEL: " + Build.MODEL + "\n");
                mainActivity.startActivity(Intent.createChooser(intent, "Report Wrong Answer"));
                return;
        }
    }
}
