/*
 * Acts as one multipurpose callback object: a constructor picks a mode code for type and an object
 * for target, and each interface method that reads target casts it to the one class it works on.
 * Those methods therefore work only on an instance built for the matching role; a mismatch fails
 * with a ClassCastException at the cast. Its roles include building an ad request spec with a test
 * device, starting banner query-info work, reacting to billing client setup, turning overlay event
 * codes into named events, remapping app set ID failures, timing metrics, and delaying cascading
 * submenu opening by 200 ms. It also reads static state, among it FlagRegistry flags,
 * MainActivity.instance and GoogleWalletMain.stopped.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.ev0;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.ads.ye;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

import app.access.NodeInfo;
import app.access.NodeProvider;
import app.access.NodeProviderV26;
import app.adclient.FlagRegistry;
import app.adclient.RequestSpec;
import app.ads.AdClosedListener;
import app.ads.NavigationTask;
import app.ads.ScrollAction;
import app.adtypes.AdQuery;
import app.adtypes.AdType;
import app.appset.AppSetIdSource;
import app.billing.OverlayEventHandler;
import app.billing.QueryCallable;
import app.client.ConnectionForwarder;
import app.connection.FailureListener;
import app.fonts.FontEntry;
import app.install.DiagnosticsListener;
import app.metrics.MetricsHost;
import app.profile.ProfileSupport;
import app.query.QueryInfoTask;
import app.result.ConnectionOutcome;
import app.style.StyleReader;
import app.tasks.TaskStep;
import app.telemetry.LatencyListener;
import app.text.TextHelper;
import app.widget.ClientTask;
import app.widget.EventRecorder;
import app.widget.HoverListener;
import app.widget.OverflowPresenter;

import api.ApiCallException;

import billing.BillingClientImpl;
import billing.BillingClientStateListener;
import billing.BillingResult;
import billing.PurchaseResults;

import events.EventLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import state.QuizState;

import tasks.PendingTask;

public class AdRequestBuilder implements HoverListener, MenuCallback, StyleReader, DiagnosticsListener, ev0, FailureListener, TaskStep, LatencyListener, ScrollAction, AdClosedListener, BillingClientStateListener {
    /**
     * Mode code set by the constructors; in the shown code only dismissMenuItem reads it, to
     * choose between type 1 and every other value.
     */
    public int type;
    /**
     * The object the callbacks act on; each method casts it to its own expected class, so a wrong
     * target fails at that cast.
     */
    public Object target;

    public AdRequestBuilder(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Type 17, with the toggle group kept as the target as given.
     */
    public AdRequestBuilder(MaterialButtonToggleGroup group) {
        this(17, group);
    }

    public AdRequestBuilder(TextView textView) {
        this.type = 7;
        // A null view is rejected at construction; otherwise the target becomes a TextHelper
        // wrapping the view, not the view itself.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextHelper(textView);
    }

    /**
     * Type 10 leaves target null, type 11 builds a RequestSpec, and any other value gets a node
     * provider that is handed this builder as its callback.
     */
    public AdRequestBuilder(int i) {
        this.type = i;
        if (i == 10) {
            this.target = null;
            return;
        }
        // Mode 11 prepares an ad request spec with the emulator test device registered.
        if (i == 11) {
            RequestSpec builder = new RequestSpec();
            this.target = builder;
            builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            return;
        }

        // API level 26 and above get NodeProviderV26; older levels get NodeProvider.
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new NodeProviderV26(this);
        } else {
            this.target = new NodeProvider(this);
        }
    }

    /**
     * Needs a type 11 instance, since target must be a RequestSpec. The bundle is stored in extras
     * under the adapter's class name; when its "_emulatorLiveAds" entry is true, the test device
     * added by the constructor is removed again. A missing key reads as false, and a null bundle
     * is stored and then throws at getBoolean.
     */
    public final void storeBundle(Bundle bundle) {
        RequestSpec targetBuilder = (RequestSpec) this.target;
        targetBuilder.extras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            targetBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * The format is fixed to BANNER and df.a runs before any flag is read. Both gates, cg.j.k()
     * and the df.x9 flag, must be true for the work to go to a QueryInfoTask on ms.b, with an
     * immediate return; otherwise an oo is built from the banner format and the query payload, and
     * P runs with the callback on the calling thread.
     */
    public static void generateBannerInfo(Context context, AdQuery adQuery, EventRecorder callback) {
        AdType format = AdType.BANNER;
        df.a(context);
        if ((Boolean) cg.j.k()) {
            ye flag = df.x9;
            if ((Boolean) FlagRegistry.INSTANCE.reader.read(flag)) {
                ms.b.execute(new QueryInfoTask(context, adQuery, callback));
                return;
            }
        }
        new oo(context, format, adQuery.payload, null, 0).P(callback);
    }

    /**
     * Target must be a GoogleWalletMain. Response code 0 queries in-app purchases and then marks
     * the target initialized, -1 reports the disconnect and may retry, and every other code only
     * reports the error.
     */
    public final void onBillingSetupFinished2(BillingResult result) {
        int billingResponseCode = result.responseCode;

        if (billingResponseCode == 0) {

            Log.e("BillingClient", "Setting up BillingClient Success!..: ");
            Log.e("BillingClient", "Proceeding to retrieve the list of already purchased items..");
            GoogleWalletMain googleWalletMain = (GoogleWalletMain) target;
            BillingClientImpl billingClient = googleWalletMain.billingClient;

            // An OK setup can still find the client not ready; that case is logged with code 2 and
            // reported to the target with the serviceDisconnected result instead of querying.
            if (!billingClient.isReady()) {
                EventLogger eventLogger = billingClient.eventLogger;
                eventLogger.log(QuizState.buildErrorResult(2, 9, PurchaseResults.serviceDisconnected));
                com.google.android.gms.internal.play_billing.c_2 sharedList = com.google.android.gms.internal.play_billing.e_2.k;
                googleWalletMain.onQueryPurchasesResponse(PurchaseResults.serviceDisconnected, com.google.android.gms.internal.play_billing.i_2.n);
            } else if (!TextUtils.isEmpty("inapp")) {
                // Submits a QueryCallable for the "inapp" type with a 30000 ms timeout on the
                // client's handler. A null return is treated as failure: the client's current
                // error result is logged under code 25 and passed directly to
                // onQueryPurchasesResponse.
                if (billingClient.executeAsync(new QueryCallable(billingClient, "inapp", googleWalletMain, 2), 30000L, new ClientTask(billingClient, googleWalletMain, 12), billingClient.getHandler()) == null) {
                    BillingResult currentResult = billingClient.getErrorResult();
                    billingClient.eventLogger.log(QuizState.buildErrorResult(25, 9, currentResult));
                    com.google.android.gms.internal.play_billing.c_2 sharedList = com.google.android.gms.internal.play_billing.e_2.k;
                    googleWalletMain.onQueryPurchasesResponse(currentResult, com.google.android.gms.internal.play_billing.i_2.n);
                }
            } else {
                com.google.android.gms.internal.play_billing.p.e("BillingClient", "Please provide a valid product type.");
                EventLogger eventLogger = billingClient.eventLogger;
                eventLogger.log(QuizState.buildErrorResult(50, 9, PurchaseResults.emptySkuType));
                com.google.android.gms.internal.play_billing.c_2 sharedList = com.google.android.gms.internal.play_billing.e_2.k;
                googleWalletMain.onQueryPurchasesResponse(PurchaseResults.emptySkuType, com.google.android.gms.internal.play_billing.i_2.n);
            }

            ((GoogleWalletMain) target).initialized = true;

        } else if (billingResponseCode == -1) {
            GoogleWalletMain.logError(result, "Please wait.. Billing service disconnected.. retrying..", "initializeTheBillingClient().onBillingSetupFinished(..)", "Service is disconnected. #607");
            ((GoogleWalletMain) target).showErrorMessage(result, "Please wait.. Billing service disconnected.. retrying..", "initializeTheBillingClient().onBillingSetupFinished()", "Service is disconnected. #607");
            // While the static stopped flag is false, each -1 result shows a toast and schedules
            // one more attempt 1500 ms later; once stopped is set, only the log and error message
            // remain.
            if (!GoogleWalletMain.stopped) {
                ((GoogleWalletMain) target).showToast("Please wait.. Billing service disconnected.. retrying..");
                // Retry the setup after a short delay.
                QuizState.runDelayed(1500, new NavigationTask(this, 0));
            }

        } else {
            // No retry here, and initialized is left as it was.
            GoogleWalletMain.logError(result, "Error while setting up Billing Client..!", "initializeTheBillingClient().onBillingSetupFinished(..)", "Response is not OK but the service is not disconnected. #611");
            ((GoogleWalletMain) target).showErrorMessage(result, "Error while setting up Billing Client..!", "initializeTheBillingClient().onBillingSetupFinished()", "Response is not OK but the service is not disconnected. #611");

        }
    }

    /**
     * Reports every item and action as not handled.
     */
    public boolean onCommand(int itemId, int action, Bundle args) {
        return false;
    }

    @Override
    public final void onAdClosed() {

    }

    /**
     * The code and data go to the shared ProfileSupport.DIAGNOSTICS first; only the code is then
     * set on the target receiver.
     */
    @Override
    public final void setResult(int code, Object data) {
        ProfileSupport.DIAGNOSTICS.setResult(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }


    /**
     * Elapsed time is wall-clock now minus startMillis, so startMillis must come from
     * System.currentTimeMillis too; a start of 1000 read at 1250 logs 250 with the label st.
     */
    @Override
    public final void logTiming(int j, long startMillis, String st) {
        ((MetricsHost) this.target).tracker.logEvent(j, System.currentTimeMillis() - startMillis, null, null, st);
    }

    /**
     * Same elapsed-time calculation, sent as a plain latency entry without a label.
     */
    @Override
    public final void logTiming(int j, long startMillis) {
        ((MetricsHost) this.target).tracker.logLatency(j, System.currentTimeMillis() - startMillis);
    }

    /**
     * Target must be an OverlayEventHandler. The event's token is kept only when non-empty and the
     * df.H9 flag is false; the event code then picks one named event, a reset, or nothing.
     */
    public final void r(hw0 event) {
        OverlayEventHandler handler = (OverlayEventHandler) this.target;
        // Serves as a null check: a null target throws here before any state changes.
        handler.getClass();
        String str = event.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) FlagRegistry.INSTANCE.reader.read(df.H9)).booleanValue()) {
            handler.token = str;
        }
        int i = event.a;
        switch (i) {
            case 8152:
                handler.sendEvent("onLMDOverlayOpened");
                break;
            case 8153:
                handler.sendEvent("onLMDOverlayClicked");
                break;
            case 8154:
            // These codes, and any code not listed, leave the handler unchanged apart from the
            // token update above.
            case 8156:
            case 8158:
            case 8159:
            default:
                break;
            case 8155:
                handler.sendEvent("onLMDOverlayClose");
                break;
            // Clears the token, the payload and the active flag, without sending an event.
            case 8157:
                handler.token = null;
                handler.payload = null;
                handler.active = false;
                break;
            // All three failure codes share one event, with the code as the "error" parameter;
            // 8161 sends "8161".
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(i));
                handler.sendEventWithParams("onLMDOverlayFailedToOpen", hashMap);
        }
    }


    /**
     * Items passed to getIndex and isEnabled must be FontEntry instances.
     */
    @Override
    public final int getIndex(Object item) {
        return ((FontEntry) item).index;
    }

    @Override
    public final boolean isEnabled(Object item) {
        return ((FontEntry) item).enabled;
    }

    /**
     * Supplies no node for any index; getFallbackItem below does the same.
     */
    public NodeInfo getItemAt(int index) {
        return null;
    }

    public NodeInfo getFallbackItem(int index) {
        return null;
    }

    @Override
    public final void onDiagnosticProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Target must be an AppSetIdSource, whose fallback source serves the remapped codes.
     */
    @Override
    public final Object handleAppSetIdResult(PendingTask task) {
        AppSetIdSource appSetIdClient = (AppSetIdSource) target;
        // Only failed, non-cancelled tasks whose cause is an ApiCallException are remapped. Success,
        // cancellation and other exceptions return the original task unchanged.
        if (!task.isSuccessful() && !task.cancelled) {
            Exception e = task.getFailure();
            if (e instanceof ApiCallException) {
                int errorCode = ((ApiCallException) e).status.k;
                // Code 17, for example, returns the fallback fetch task in place of the failed
                // one; an ApiCallException with a code not listed returns the original task.
                if (errorCode == 43001 || errorCode == 43002 || errorCode == 43003 || errorCode == 17) {
                    return appSetIdClient.fallback.fetch();
                } else if (errorCode == 43000) {
                    return QuizState.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (errorCode == 15) {
                    return QuizState.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    /**
     * Delegates the outcome unchanged to the target ConnectionForwarder.
     */
    @Override
    public final void forwardEvent(ConnectionOutcome outcome) {
        ((ConnectionForwarder) this.target).forwardEvent(outcome);
    }

    /**
     * Target must be a CascadePopup. Finds the first entry whose token is the same object as
     * token, then posts a HoverTask carrying the next entry, the menu entry and the token, to run
     * 200 ms later.
     */
    @Override
    public final void scheduleWithDelay(MenuModel token, MenuEntry delayedLogger) {
        CascadePopup customInstrumentationFactory = (CascadePopup) this.target;
        // A null token removes every pending callback, so any earlier entry's delayed task is
        // dropped even when no match is found below.
        customInstrumentationFactory.handler.removeCallbacksAndMessages(null);
        int currentPosition = -1;
        int i = 0;
        int qSize = customInstrumentationFactory.entries.size();
        while (true) {
            if (i >= qSize) {
                break;
            } else if (token == ((QueueEntry) customInstrumentationFactory.entries.get(i)).token) {
                currentPosition = i;
                break;
            } else {
                ++i;
            }
        }

        // An unknown token ends here with nothing posted.
        if (currentPosition == -1) {
            return;
        }

        int nextPosition = currentPosition + 1;

        // For the last entry, say position 2 of 3, nextPosition 3 is not below size 3, so nextTask
        // stays null.
        QueueEntry nextTask = null;
        if (nextPosition < customInstrumentationFactory.entries.size()) {
            nextTask = (QueueEntry) customInstrumentationFactory.entries.get(nextPosition);
        }
        HoverTask firstRunnable = new HoverTask(this, nextTask, delayedLogger, token, 0);
        // Uses uptimeMillis because Handler.postAtTime measures time on that clock; posting with
        // the token lets cancelCallbacks remove it.
        long time = SystemClock.uptimeMillis() + 200;
        customInstrumentationFactory.handler.postAtTime(firstRunnable, token, time);
    }

    /**
     * Does nothing while MainActivity.instance is null; otherwise the step runs on the UI thread.
     */
    @Override
    public final void scrollDown() {
        Activity activity = MainActivity.instance;
        if (activity != null) {
            activity.runOnUiThread(new app.ads.UiStepTask(29, this));
        }
    }

    /**
     * Removes only callbacks posted under this token, such as the HoverTask from
     * scheduleWithDelay.
     */
    @Override
    public final void cancelCallbacks(MenuModel token, MenuItem menuItem) {
        ((CascadePopup) this.target).handler.removeCallbacksAndMessages(token);
    }

    /**
     * Type 1 forwards to the ActionMenuView's D callback, which must be an AdRequestBuilder. Any
     * other type treats the target as a Toolbar and first checks whether its presenter's overflow
     * popup is showing.
     */
    public final void dismissMenuItem(MenuModel menuItem) {

        switch (this.type) {
            case 1:
                MenuCallback callback = ((ActionMenuView) this.target).D;
                if (callback != null) {
                    ((AdRequestBuilder) callback).dismissMenuItem(menuItem);
                }
                break;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                OverflowPresenter presenter = toolbar.j_3.B;
                if (!(presenter != null && presenter.overflowPopup != null && presenter.overflowPopup.isShowing())) {
                    Iterator iterator = ((CopyOnWriteArrayList) toolbar.P.k).iterator();
                    if (iterator.hasNext()) {
                        androidx.activity.result.d_2.z(iterator.next());
                        throw null;
                    }
                }
                toolbar.getClass();
        }
    }


}
