/*
 * Runnable that updates the "sp_app_open_ads" preferences: mode 0 sets "show_app_open_ads" to
 * true, and any other mode adds one to "current_count". Both write with apply, which queues the
 * save to disk and returns without waiting.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.MainApplication;

public final class AppOpenCountTask implements Runnable {
    public final int mode;
    public final MainApplication context;

    public AppOpenCountTask(MainApplication mainApplication, int i) {
        this.mode = i;
        this.context = mainApplication;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MainApplication mainApplication = this.context;
        switch (i) {
            case 0:
                int i2 = MainApplication.counter;
                // Mode 0 only ever writes true; nothing in this task sets the flag back to false.
                SharedPreferences.Editor edit = mainApplication.getSharedPreferences("sp_app_open_ads", Context.MODE_PRIVATE).edit();
                edit.putBoolean("show_app_open_ads", true);
                edit.apply();
                return;
            default:
                int i3 = MainApplication.counter;
                SharedPreferences sharedPreferences = mainApplication.getSharedPreferences("sp_app_open_ads", Context.MODE_PRIVATE);
                // A missing count reads as 0, so the first run stores 1; after that, a stored 4
                // becomes 5.
                int i4 = sharedPreferences.getInt("current_count", 0);
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                int i5 = i4 + 1;
                edit2.putInt("current_count", i5);
                edit2.apply();
                Log.d("MainApplication", "updateAppOpenCounts() = " + i5);
                return;
        }
    }
}
