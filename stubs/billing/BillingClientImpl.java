// Stand-in for the Play Billing library's BillingClientImpl: it starts disconnected; the app's
// own connect code binds the Play Store's service (BillingServiceConnection). Requests run on a
// background executor and report back through the main-thread handler.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.vending.billing.InAppBillingService;

import events.EventLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl {
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int connectionState = 0;
    public final Context context;
    public final ListenerHolder.Connection connection;
    public final EventLogger eventLogger = new EventLogger();
    public final String playBillingVersion = "5.0.0";
    public BillingServiceConnection serviceConnection;
    public InAppBillingService service;
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsOfferTokens;
    public boolean supportsPackageName;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.connection = new ListenerHolder.Connection(this.context, new ListenerHolder(listener));
    }

    public boolean isReady() {
        return connectionState == 2 && service != null;
    }

    public Handler getHandler() {
        return handler;
    }

    // Runs the task in the background; onTimeout runs on handler if it has not finished in time.
    // A null result means the task could not be scheduled.
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (executor == null) {
                executor = Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "BillingClient");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            Future future = executor.submit(task);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMillis);
            }
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    public BillingResult getErrorResult() {
        return connectionState == 0 || connectionState == 3 ? PurchaseResults.serviceDisconnected
                : PurchaseResults.fromCode(BillingResponseCode.ERROR, "");
    }

    // Hands a purchase-flow result without purchases to the app's PurchasesUpdatedListener.
    public void notifyResult(BillingResult result) {
        connection.holder.listener.onPurchasesUpdated(result, null);
    }
}
