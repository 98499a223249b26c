/*
 * Drives the remove-ads screen, GoogleWalletMain, against the InAppBillingService that the tests
 * fill with purchases and that Robolectric binds as the Play Store service. The tests cover a
 * cancelled buy, an owned purchase, a pending purchase, a missing store, a lost connection and a
 * buy while disconnected. Each one builds the screen and waits for the billing client's background
 * answers to land on the main looper. Then it checks the message text and colour, the buy button,
 * and the licence flag and saved preference. The owned-purchase test also shows a new licence
 * taking ads away from home and social screens that were already open.
 */
package com.gallenex.malayalam.islamic.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import adcontent.NativeAdContent;

/** The remove-ads screen over the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Product id the purchases are recorded and acknowledged under.
     */
    private static final String SKU = "miq_remove_ads_01";
    /**
     * Service the billing client binds to; the disconnect tests bind it to no binder or call its
     * connection's disconnect callback directly.
     */
    private static final ComponentName STORE = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
    private Application app;

    @Before
    public void reset() {
        // Recorded purchases and the static licence and ad fields persist across tests in the JVM,
        // so all are cleared before Host.setUp builds the app.
        InAppBillingService.clearPurchases();
        GoogleWalletMain.licensed = false;
        GoogleWalletMain.licenseChecked = false;
        GoogleWalletMain.interstitialAd = null;
        GoogleWalletMain.interstitialShowing = false;
        GoogleWalletMain.stopped = false;
        HomeActivity.interstitialAd = null;
        app = Host.setUp(true);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Frames come with the clock: idleFor lets the posted answers pass the frame barrier.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // Each round moves the looper 10 ms and sleeps 10 ms, about three seconds at most,
            // letting background work finish and its posted results run; the final assert turns a
            // timeout into a failure.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static GoogleWalletMain open() {
        return Robolectric.buildActivity(GoogleWalletMain.class).setup().get();
    }

    private static View view(GoogleWalletMain w, int id) {
        return w.findViewById(id);
    }

    private static String message(GoogleWalletMain w) {
        TextView t = (TextView) w.findViewById(R.id.wallet_message_textview);
        // Gives an empty string when the message view is hidden, so empty means hidden or blank.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    private static void back(GoogleWalletMain w) {
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void unpaidPurchaseFlowEndsUnpaidAndBackShowsInterstitial() throws Exception {
        GoogleWalletMain w = open();
        View button = view(w, R.id.dollar_1_button);
        // Waits for the interstitial as well, so the Back press at the end runs with an ad loaded.
        await(() -> button.getVisibility() == View.VISIBLE && GoogleWalletMain.interstitialAd != null);
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, view(w, R.id.wallet_button_progressbar).getVisibility());
        assertEquals("", message(w));
        assertTrue(w.initialized);

        button.performClick();
        // A one-slot array because the lambda may capture only effectively final locals; once
        // filled, the condition stops polling and keeps the first started intent.
        Intent[] flow = new Intent[1];
        await(() -> flow[0] != null || (flow[0] = shadowOf(w).getNextStartedActivity()) != null);
        assertEquals(ProxyBillingActivity.class.getName(), flow[0].getComponent().getClassName());
        // Running the billing activity on the flow intent ends the purchase; with nothing
        // recorded, it ends as a user cancel.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow[0]).setup();
        await(() -> !message(w).isEmpty());
        assertEquals("Couldn't complete the purchase. Ads not removed.\n\nReason: User cancelled.", message(w));
        assertEquals(Color.RED, ((TextView) view(w, R.id.wallet_message_textview)).getCurrentTextColor());
        assertFalse(GoogleWalletMain.licensed);
        // The cancel leaves the licence off, so ads still show.
        assertTrue(GoogleWalletMain.shouldShowAds(w));

        back(w);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ads can be removed from the App menu.", ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
    }

    @Test
    public void recordedPurchaseSavesLicenceAcknowledgesAndStopsAdsEverywhere() throws Exception {
        // Home and social open before the purchase so the test can watch ads leave screens that
        // were already showing them.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        await(() -> HomeActivity.interstitialAd != null && home.nativeAds != null && !home.nativeAds.isEmpty()
                && social.findViewById(R.id.nativeAdView).getVisibility() == View.VISIBLE);
        NativeAdContent homeAd = (NativeAdContent) home.nativeAds.get(0);
        // Back on home opens its exit dialog, which carries a native ad at this point.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, home.exitDialog.findViewById(R.id.nativeAdView).getVisibility());
        home.exitDialog.dismiss();
        // Recorded before the wallet opens, so the screen finds the purchase through its own query
        // rather than a buy click; the wait below shows it then gets acknowledged.
        InAppBillingService.recordPurchase(SKU, Purchase.PurchaseState.PURCHASED, false);
        GoogleWalletMain w = open();
        await(() -> message(w).startsWith("Thank you"));
        assertEquals("Thank you...\n\nAds have been removed already..!", message(w));
        assertEquals(Color.GREEN, ((TextView) view(w, R.id.wallet_message_textview)).getCurrentTextColor());
        assertFalse(view(w, R.id.dollar_1_button).isEnabled());
        assertTrue(GoogleWalletMain.licensed);
        // The licence is also saved in shared preferences under this file and key.
        assertTrue(app.getSharedPreferences("ns.licensed.pref", 0).getBoolean("ns.licensed.key", false));
        await(() -> InAppBillingService.isAcknowledged(SKU));
        // The licence reaches screens already open: the home interstitial is dropped and the
        // social ad hidden while the rest of its UI stays visible.
        assertNull(HomeActivity.interstitialAd);
        assertEquals(View.GONE, social.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals(View.VISIBLE, social.findViewById(R.id.ll_all_uis).getVisibility());
        assertFalse(GoogleWalletMain.shouldShowAds(social));
        // The home screen stayed open: its ads are destroyed and its exit dialog shows none.
        assertTrue(homeAd.destroyed);
        assertTrue(home.nativeAds.isEmpty());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.GONE, home.exitDialog.findViewById(R.id.nativeAdView).getVisibility());

        // Licensed: Back shows no interstitial.
        ShadowToast.reset();
        back(w);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
    }

    @Test
    public void pendingPurchaseRevokesSavedLicence() throws Exception {
        // A licence saved earlier holds only while the store still has the purchase.
        app.getSharedPreferences("ns.licensed.pref", 0).edit().putBoolean("ns.licensed.key", true).commit();
        // The store now reports the purchase as pending, not purchased.
        InAppBillingService.recordPurchase(SKU, Purchase.PurchaseState.PENDING, false);
        GoogleWalletMain w = open();
        await(() -> message(w).startsWith("Purchase pending"));
        assertEquals(0xFFF1B04C, ((TextView) view(w, R.id.wallet_message_textview)).getCurrentTextColor());
        assertFalse(view(w, R.id.dollar_1_button).isEnabled());
        assertFalse(GoogleWalletMain.licensed);
        // The default of true means this passes only if the key was written as false, not merely
        // removed.
        assertFalse(app.getSharedPreferences("ns.licensed.pref", 0).getBoolean("ns.licensed.key", true));
        // A pending purchase is left unacknowledged.
        assertFalse(InAppBillingService.isAcknowledged(SKU));
    }

    @Test
    public void withoutPlayStoreShowsUnavailable() throws Exception {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // With no Play Store service answering the bind intent, setup fails and the message spells
        // out error code 3.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(bind, "com.android.vending");
        GoogleWalletMain w = open();
        shadowOf(Looper.getMainLooper()).idle();
        String m = message(w);
        assertTrue(m, m.startsWith("Error while setting up Billing Client..!"));
        assertTrue(m, m.contains("Error Code: 3\nError Name: Billing unavailable\nError Explanation: Billing API version is not supported"));
        assertEquals(Color.RED, ((TextView) view(w, R.id.wallet_message_textview)).getCurrentTextColor());
        assertEquals(View.GONE, view(w, R.id.dollar_1_button).getVisibility());
        // The screen is not marked initialized and the buy button stays gone.
        assertFalse(w.initialized);
    }

    @Test
    public void disconnectRetriesAfterDelayWhileScreenIsUp() throws Exception {
        // Binding the store gives no binder, which leads to the disconnected message checked
        // below.
        shadowOf(app).setComponentNameAndServiceForBindService(STORE, null);
        ActivityController<GoogleWalletMain> c = Robolectric.buildActivity(GoogleWalletMain.class).setup();
        GoogleWalletMain w = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(message(w), message(w).startsWith("Please wait.. Billing service disconnected.. retrying.."));
        assertTrue(message(w).contains("Error Name: Service disconnected"));
        assertEquals("Please wait.. Billing service disconnected.. retrying..", ShadowToast.getTextOfLatestToast());

        // Counting toasts times the retry: none more by 1400 ms, one more by 1500 ms, so the retry
        // delay falls between the two.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(toasts, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Stopped: the pending retry still runs once, then no more.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The store becomes bindable only after the stop; the unchanged toast count and the client
        // not being ready show no retry connected while stopped.
        shadowOf(app).setComponentNameAndServiceForBindService(STORE, new Binder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(w.billingClient.isReady());

        // Back on screen: billing connects again.
        c.restart().resume();
        // Restarting brings the buy button back, so the client connects again.
        await(() -> view(w, R.id.dollar_1_button).getVisibility() == View.VISIBLE);
    }

    @Test
    public void buyWhileDisconnectedShowsTheCodesErrorText() throws Exception {
        GoogleWalletMain w = open();
        View button = view(w, R.id.dollar_1_button);
        await(() -> button.getVisibility() == View.VISIBLE);
        // Calls the connected client's disconnect callback directly, so the click meets a client
        // that is not ready.
        w.billingClient.serviceConnection.onServiceDisconnected(STORE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String m = message(w);
        assertTrue(m, m.startsWith("Error while retrieving purchase list..!\n\nDid you check the Internet connection ?"));
        assertTrue(m, m.contains("Error Code: -1\nError Name: Service disconnected\nError Explanation: Play Store service is not connected now"));
        // The text carries code -1, its name and a developer note numbered #701, and no billing
        // screen is started.
        assertTrue(m, m.contains("Developer Note: Response not OK. Please retry purchase.. #701"));
        assertNull(shadowOf(w).getNextStartedActivity());
    }
}
