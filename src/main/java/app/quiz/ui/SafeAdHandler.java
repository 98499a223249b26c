/*
 * Runs on the given Looper and wraps the superclass's message processing so that failures are
 * handled in two ways. In a, any Throwable is rethrown, but first it is passed to CrashLogger when
 * an app context exists and a flag read returns true. In handleMessage, an Exception is logged
 * through the ads client and not propagated.
 */
package app.quiz.ui;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.xv0;

import crash.CrashLogger;
import services.AppLocator;

public final class SafeAdHandler extends xv0 {
    public SafeAdHandler(Looper looper) {
        super(looper, 0);
    }

    @Override
    public final void a(Message msg) {
        try {
            super.a(msg);
        } catch (Throwable th) {
            LinkLauncher linkLauncher = AppLocator.services.linkLauncher;
            Context context = AppLocator.services.adsClient.appContext;
            if (context != null) {
                // Record the crash only when the flag is enabled, then rethrow.
                boolean enabled;
                // If reading the flag throws IllegalStateException, the flag counts as off, so the
                // original throwable is still rethrown.
                try {
                    enabled = (Boolean) ng.b.k();
                } catch (IllegalStateException ignored) {
                    enabled = false;
                }
                if (enabled) {
                    CrashLogger.record(context, th);
                }
            }
            throw th;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AppLocator.services.adsClient.logError("AdMobHandler.handleMessage", e);
        }
    }
}
