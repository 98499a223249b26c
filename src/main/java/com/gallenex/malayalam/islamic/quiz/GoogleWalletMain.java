/*
 * Runs the in-app purchase flow that removes ads, and the back-press interstitial ad that is shown
 * until that purchase is owned. The billing client is created on resume and calls back into this
 * activity through the three listener interfaces. Purchase results update a licensed flag that is
 * held both in a static field and in shared preferences. shouldShowAds reads that flag, and it
 * controls whether an interstitial is shown. The static instance reference lets ad and toast
 * helpers reach the live activity, and it is cleared in onDestroy.
 */
package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import params.AcknowledgeParams;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p;

import app.adapter.MultiTypeAdapter;
import app.ads.AdDismissCallback;
import app.ads.AdLoadCallback;
import app.ads.ButtonVisibilityTask;

import interstitial.InterstitialAdLoader;

import message.DisplayMessageTask;

import billing.AcknowledgePurchaseResponseListener;
import billing.AcknowledgeTask;
import billing.BillingClientImpl;
import billing.PurchaseResults;
import billing.BillingResult;
import billing.BillingServiceConnection;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.QuerySkuDetailsTask;

import app.purchase.AdRequestBuilder;

import state.QuizState;

import events.EventLogger;
import events.FallbackTask;

import toast.ShowToastTask;

import buttons.ShowButtonsTask;

import adcore.AdLoadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The activity is handed to BillingClientImpl as its listener and to acknowledgePurchase as the
 * acknowledge listener, so billing results arrive in the overridden callbacks below.
 */
public class GoogleWalletMain extends Activity implements
		PurchasesUpdatedListener, PurchasesResponseListener,
		AcknowledgePurchaseResponseListener {

	/**
	 * Set on back press and cleared in onResume; while true, refreshAds does nothing.
	 */
	public static boolean interstitialShowing = false;
	/**
	 * Shared across instances. It is read in showInterstitialControlled, and it can be null when
	 * no ad has been loaded.
	 */
	public static InterstitialAdLoader interstitialAd;
	/**
	 * Points to the current activity from onCreate until onDestroy; prepareInterstitial, showToast
	 * and refreshAds are no-ops while it is null.
	 */
	public static GoogleWalletMain instance = null;
	/**
	 * Checked by initializeBillingClient to skip setup; nothing in this class sets it to true.
	 */
	public boolean initialized = false;
	/**
	 * True between onStop and the next onResume.
	 */
	public static boolean stopped = false;
	/**
	 * Epoch milliseconds of the last back press that passed the timing check; zero before any
	 * press.
	 */
	public long lastBackPressTime = 0;

	/**
	 * Maps a billing response code to a short label, for example USER_CANCELED gives "User
	 * cancelled". Codes without a case keep the default label.
	 */
	public static String getResponseCodeName(BillingResult billingResult) {
		String mes = "Unknown Error - NS";
		switch (billingResult.responseCode) {
			case BillingResponseCode.ERROR -> mes = "Fatal error";
			case BillingResponseCode.ITEM_ALREADY_OWNED -> mes = "Item already owned";
			case BillingResponseCode.ITEM_NOT_OWNED -> mes = "Item not owned";
			case BillingResponseCode.BILLING_UNAVAILABLE -> mes = "Billing unavailable";
			case BillingResponseCode.DEVELOPER_ERROR -> mes = "Developer error";
			case BillingResponseCode.ITEM_UNAVAILABLE -> mes = "Item unavailable";
			case BillingResponseCode.SERVICE_DISCONNECTED -> mes = "Service disconnected";
			case BillingResponseCode.SERVICE_TIMEOUT -> mes = "Service timeout";
			case BillingResponseCode.FEATURE_NOT_SUPPORTED -> mes = "Feature not supported";
			case BillingResponseCode.OK -> mes = "OK";
			case BillingResponseCode.USER_CANCELED -> mes = "User cancelled";
			case BillingResponseCode.SERVICE_UNAVAILABLE -> mes = "Service unavailable";
		}
		return mes;
	}

	/**
	 * Longer explanation for the same codes as getResponseCodeName; unlisted codes fall back to
	 * the same default text.
	 */
	public static String getResponseMessage(BillingResult billingResult) {
		String mes = "Unknown Error - NS";
		switch (billingResult.responseCode) {
			case BillingResponseCode.ERROR -> mes = "Fatal error during the API action. ";
			case BillingResponseCode.ITEM_ALREADY_OWNED -> mes = "Failure to purchase since item is already owned.";
			case BillingResponseCode.ITEM_NOT_OWNED -> mes = "Failure to consume since item is not owned.";
			case BillingResponseCode.BILLING_UNAVAILABLE -> mes = "Billing API version is not supported for the type requested.";
			case BillingResponseCode.DEVELOPER_ERROR -> mes = "Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for In-app Billing in Google Play, or does not have the necessary permissions in its manifest.";
			case BillingResponseCode.ITEM_UNAVAILABLE -> mes = "Requested product is not available for purchase.";
			case BillingResponseCode.SERVICE_DISCONNECTED -> mes = "Play Store service is not connected now - This is a temporary error, Please retry..";
			case BillingResponseCode.SERVICE_TIMEOUT -> mes = "The request has reached the maximum timeout before Google Play responds.";
			case BillingResponseCode.FEATURE_NOT_SUPPORTED -> mes = "Requested feature is not supported by Play Store on the current device. ";
			case BillingResponseCode.OK -> mes = "Success.";
			case BillingResponseCode.USER_CANCELED -> mes = "User pressed back or canceled the purchase dialog.";
			case BillingResponseCode.SERVICE_UNAVAILABLE -> mes = "Network connection is down.";
		}
		return mes;
	}

	public BillingClientImpl billingClient;

	/**
	 * In-memory copy of the ads-removed state, kept in step with the preference written by
	 * saveLicensed and saveUnlicensed.
	 */
	public static boolean licensed = false;

	/**
	 * Once true, shouldShowAds stops reading preferences and trusts the static licensed field.
	 */
	public static boolean licenseChecked = false;

	/**
	 * Publishes this activity as instance before starting the background UiStepTask thread, so
	 * work started from that thread can find it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.e("BillingClient", "onCreate()");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wallet_main);

		instance = this;
		new Thread(new app.ads.UiStepTask(22, this)).start();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.e("BillingClient", "onKeyDown()");
		// Marks an interstitial as showing before it is attempted, which holds off refreshAds
		// until onResume clears the flag, then closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			interstitialShowing = true;
			Log.e("Ads: ", "showInterstitial()...");
			showInterstitialControlled();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * On the first call it loads the licensed flag from preferences (false if absent) and caches
	 * it; later calls ignore context and return the cached value. Returns the inverse of licensed.
	 */
	public static boolean shouldShowAds(Context context) {
		boolean licensed;
		if (licenseChecked){
			licensed = GoogleWalletMain.licensed;
		}else{
			// check from preferences FIRST..
			licensed = context.getSharedPreferences("ns.licensed.pref", Context.MODE_PRIVATE).getBoolean("ns.licensed.key", false);
			GoogleWalletMain.licensed = licensed;
			licenseChecked = true;
		}
		boolean shouldShowAds = !licensed;
		return shouldShowAds;
	}

	private void showInterstitialControlled() {
		Log.e("Ads:", "showInterstitialControlled()");
		long currentTime = System.currentTimeMillis();
		// Passes whenever the clock has not moved behind the last recorded press; on passing, the
		// timestamp is refreshed for the next comparison.
		boolean minimumSecondsForFirstTimeBannerReached = (currentTime - lastBackPressTime) >= 0;
		if (minimumSecondsForFirstTimeBannerReached) {
			lastBackPressTime = System.currentTimeMillis();
		}
		if (!minimumSecondsForFirstTimeBannerReached) {
			return;
		}
		if (!shouldShowAds(this)) {
			return;
		}
		// Reads the shared static once; after showing, a new load is requested so a later back
		// press has an ad. When no ad is loaded, only the load is requested.
		InterstitialAdLoader interstitialAd = GoogleWalletMain.interstitialAd;
		if (interstitialAd != null) {
			interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 0));
			GoogleWalletMain.interstitialAd.show(this);
			showToast("Ads can be removed from the App menu.");
			if (instance != null){
				instance.prepareInterstitial();
			}
		}else {
			if (instance != null){
				instance.prepareInterstitial();
			}
		}
	}

	/**
	 * Posts through the static instance rather than this, so nothing is shown after onDestroy has
	 * cleared it.
	 */
	public void showToast(String s) {
		Activity activity = instance;
		if (activity != null){
			activity.runOnUiThread(new ShowToastTask(this, 1, s));
		}
	}

	/**
	 * Starts an asynchronous interstitial load with a fresh request; skipped when the activity has
	 * been destroyed.
	 */
	public void prepareInterstitial() {
		Log.e("Ads:", "prepareInterstitial()");
		if (instance == null) {
			return;
		}
		AdRequestBuilder builder = new AdRequestBuilder(11);
		InterstitialAdLoader.load(this, "ca-app-pub-0000000000000000/0000000000", new AdLoadRequest(builder), new AdLoadCallback(0));
	}

	/**
	 * Clearing instance turns the static ad and toast helpers into no-ops for this activity.
	 */
	@Override
	public void onDestroy() {
		Log.e("BillingClient", "onDestroy()");
		instance = null;
		super.onDestroy();
	}

	@Override
	public void onStop() {
		Log.e("BillingClient", "onStop()");
		stopped = true;
		super.onStop();
	}

	@Override
	public void onPause() {
		Log.e("BillingClient", "onPause()");
		super.onPause();
	}

	/**
	 * Runs on every resume: resets the interstitial and stopped flags, then attempts billing
	 * setup.
	 */
	@Override
	public void onResume() {
		Log.e("BillingClient", "onResume()");
		super.onResume();

		GoogleWalletMain.interstitialShowing = false;
		stopped = false;

		// 1. INITIALIZE THE BILLING CLIENT
		initializeBillingClient();
	}

	/**
	 * Builds a new BillingClientImpl and tries to connect it to the Play Store billing service.
	 * Every path except a successful bind ends by passing a result to the AdRequestBuilder's
	 * onBillingSetupFinished2: ok when already ready, otherwise the connecting, closed or
	 * service-unavailable result.
	 */
	public void initializeBillingClient() {
		Log.e("BillingClient", "initializeTheBillingClient()");
		if (this.initialized) {
			Log.e("BillingClient", "The BillingClient already initialized.");
			return;
		}
		// Establish connection to billing client

		billingClient = new BillingClientImpl(this, this);
		// Creating an onSetupCallback to establish connection with Google Play billing client
		AdRequestBuilder builder = new AdRequestBuilder(19, this);
		// A client that is already connected skips binding and reports success straight away.
		if (billingClient.isReady()) {
			p.d("BillingClient", "Service connection is valid. No need to re-initialize.");
			billingClient.eventLogger.logInit(QuizState.buildResult(6));
			builder.onBillingSetupFinished2(PurchaseResults.ok);
		} else {
			// errorCode starts at 1 and is overwritten by each failure branch; it goes into the
			// logged error result, while sNSSecurityError is what the builder receives at the end.
			int errorCode = 1;
			BillingResult sNSSecurityError = null;
			// connectionState 1 is the connecting state set just below, so a second attempt during
			// a bind is refused instead of binding twice.
			if (billingClient.connectionState == 1) {
				p.e("BillingClient", "Client is already in the process of connecting to billing service.");
				errorCode = 37;
				sNSSecurityError = PurchaseResults.connecting;
				billingClient.eventLogger.log(QuizState.buildErrorResult(errorCode, 6, sNSSecurityError));
			} else if (billingClient.connectionState != 3) {
				billingClient.connectionState = 1;
				p.d("BillingClient", "Starting in-app billing setup.");
				billingClient.serviceConnection = new BillingServiceConnection(billingClient, builder);
				// Resolves the billing service through an explicit package so only a Play Store
				// component can match the bind intent.
				Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				ComponentName comp2Name = null;
				serviceIntent.setPackage("com.android.vending");
				List<ResolveInfo> intentServices = billingClient.context.getPackageManager().queryIntentServices(serviceIntent, 0);
				// No matching service leaves comp2Name null and sets error 41; a match with null
				// serviceInfo also leaves it null and keeps errorCode at 1.
				if (intentServices != null && !intentServices.isEmpty()) {
					ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;
					if (serviceInfo != null) {
						String packageName = serviceInfo.packageName;
						String className = serviceInfo.name;
						// The first resolved service is accepted only if it belongs to the Play
						// Store package and has a class name; otherwise error 40 is recorded.
						if ("com.android.vending".equals(packageName) && className != null) {
							comp2Name = new ComponentName(packageName, className);
						} else {
							p.e("BillingClient", "The device doesn't have valid Play Store.");
							errorCode = 40;
						}
					}
				} else {
					errorCode = 41;
				}
				// Binding uses a copy of the intent with the resolved component and the client's
				// library version as an extra.
				if (comp2Name != null) {
					Intent servicebindingIntent = new Intent(serviceIntent);
					servicebindingIntent.setComponent(comp2Name);
					servicebindingIntent.putExtra("playBillingLibraryVersion", billingClient.playBillingVersion);
					// A successful bind returns without calling onBillingSetupFinished2 here; the
					// builder was already handed to the BillingServiceConnection.
					if (billingClient.context.bindService(servicebindingIntent, billingClient.serviceConnection, 1)) {
						p.d("BillingClient", "Service was bonded successfully.");
						return;
					}
					p.e("BillingClient", "Connection to Billing service is blocked.");
					errorCode = 39;
				}
				// Any failure to resolve or bind resets the state from connecting back to 0, so a
				// later resume can try again.
				billingClient.connectionState = 0;
				p.d("BillingClient", "Billing service unavailable on device.");
				sNSSecurityError = PurchaseResults.serviceUnavailable;
				billingClient.eventLogger.log(QuizState.buildErrorResult(errorCode, 6, sNSSecurityError));
			} else {
				p.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
				errorCode = 38;
				sNSSecurityError = PurchaseResults.serviceDisconnected;
				billingClient.eventLogger.log(QuizState.buildErrorResult(errorCode, 6, sNSSecurityError));
			}
			// Could not start setup successfully because of above reason.
			builder.onBillingSetupFinished2(sNSSecurityError);
		}
	}

	/**
	 * Only logs; every acknowledge path, success or failure, ends up here.
	 */
	@Override
	public void onAcknowledgePurchaseResponse() {
		Log.e("BillingClient", "AcknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(..)");
	}


	/*    PurchasesUpdatedListener ->    */
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
		// Handles the result of a purchase flow. Only the first purchase in the list is checked.
		// PURCHASED saves the license, acknowledges and refreshes ads; PENDING and other states
		// fall through to saveUnlicensed.
		Log.e("BillingClient: ", "PurchasesUpdatedListener.onPurchasesUpdated()");
		int responseCode = billingResult.responseCode;


		if (responseCode == BillingResponseCode.OK) {

			if (list != null) {

				if (list.size() >= 1) {

					runOnUiThread(new ButtonVisibilityTask(this, 0));

					// The early return keeps the saveUnlicensed call below from undoing the
					// license just saved.
					if (list.get(0).a() == Purchase.PurchaseState.PURCHASED) {
						logError(billingResult, "Purchasing success..!", "No error. PurchasesUpdatedListener.onPurchasesUpdated()", "response is OK and the purchase is confirmed.");
						displayMessage(Color.GREEN, "Thank you for purchasing the Ads free version of '" + getString(R.string.app_name) + "'\n\nYour Payment process has been completed successfully..!");
						saveLicensed();
						acknowledgePurchase(list.get(0));
						refreshAds();
						return;
					} else if (list.get(0).a() == Purchase.PurchaseState.PENDING) {
						displayMessage(0xFFF1B04C, "Purchase pending..!\n\nYour purchase is being processed.. Ads will be removed once the purchase is confirmed. \n\nPlease wait in this page or come back later if Ads not removed.");
					} else {
						logError(billingResult, "There was a previous purchase with unspecified purchase state..!", "PurchasesUpdatedListener.onPurchasesUpdated()", "Response OK list not empty and purchase state is unspecified.." + "  So let the user buy again..");
						showPurchaseButton(); // ALLOW PURCHASE..
					}
					// Reached by both the pending and the other-state branches.
					saveUnlicensed();
				} else {
					// OK with an empty list gives no purchase to honour, so the license is cleared
					// and buying is offered again.
					logError(billingResult, "Couldn't complete the purchase. ", "PurchasesUpdatedListener.onPurchasesUpdated()", "response is OK but the list is empty." + " So let the user buy again..");
					saveUnlicensed();
					showPurchaseButton(); // Allow to purchase again..
				}
			} else {
				// A null list changes neither the license nor the buttons; only the error is
				// logged and shown.
				logError(billingResult, "Error while trying to purchase the Remove Ads feature..!", "PurchasesUpdatedListener.onPurchasesUpdated()", "Response OK but the list is NULL.");
				showErrorMessage(billingResult, "Error while trying to purchase the Remove Ads feature..!", "PurchasesUpdatedListener.onPurchasesUpdated()", "Response OK but the list is NULL.");
			}
		} else if (responseCode == BillingResponseCode.USER_CANCELED) {
			// Cancellation also leaves the stored license as it was.
			logError(billingResult, "Couldn't complete the purchase", "PurchasesUpdatedListener.onPurchasesUpdated()", "User cancelled.");
			displayMessage(Color.RED, "Couldn't complete the purchase. Ads not removed.\n\nReason: User cancelled.");
		} else {
			// Every other response code goes to the error dialog and leaves the license unchanged.
			showErrorMessage(billingResult, "Error while trying to purchase the Remove Ads feature..!", "PurchasesUpdatedListener.onPurchasesUpdated()", "Response is not OK.");
		}
	}

	/**
	 * Writes to the log only, combining the caller's message, location and note with the code, its
	 * label, its explanation and the debug message.
	 */
	public static void logError(BillingResult billingResult, String common_msg, String location, String note) {
		String errorMessage = common_msg;
		int errorResponseCode = billingResult.responseCode;
		String errorResCodeName = getResponseCodeName(billingResult);
		String errLocation = location;
		String error_details = getResponseMessage(billingResult);
		String msg = errorMessage + "\n" + "Error location: " + errLocation + "\n" + "Error code: " + errorResponseCode + "\n" + "Error Name : " + errorResCodeName + "\n" + "Error Details : " + error_details + "\n" + "Debug Message: " + billingResult.debugMessage + "\n" + "Developer Note: " + note;
		Log.e("BillingClient", msg);
	}

	/*
    PurchaseResponseListener --->
     */
	@Override
	public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
		// Handles the query of existing purchases, usually on setup or restore. It mirrors
		// onPurchasesUpdated, but an already-licensed user only gets the thank-you message.
		Log.e("BillingClient: ", "PurchasesResponseListener.onQueryPurchasesResponse()");
		int responseCode = billingResult.responseCode;


		if (responseCode == BillingResponseCode.OK) {
			if (list != null) {

				if (list.size() >= 1) {

					runOnUiThread(new ButtonVisibilityTask(this, 1));


					// Only the first purchase is inspected, as in onPurchasesUpdated.
					if (list.get(0).a() == Purchase.PurchaseState.PURCHASED) {
						displayMessage(Color.GREEN, "Thank you...\n\nAds have been removed already..!");


						// Saving, acknowledging and refreshing run only when ads are still
						// enabled, which avoids repeating them on every query once licensed.
						if (!shouldShowAds(instance)) {
							// already licensed
						}else {
							saveLicensed();
							// optBoolean with default true treats a missing acknowledged key as
							// already acknowledged, so no request is sent in that case.
							if (!list.get(0).c.optBoolean("acknowledged", true)) {
								acknowledgePurchase(list.get(0));
							}
							refreshAds();
						}
						// Returning here keeps the purchased state from being overwritten by
						// saveUnlicensed below.
						return;
					} else if (list.get(0).a() == Purchase.PurchaseState.PENDING) {
						displayMessage(0xFFF1B04C, "Purchase pending..!\n\nYour purchase is being processed.. Ads will be removed once the purchase is confirmed. \n\nPlease wait in this page or come back later if Ads not removed.");
					} else {
						logError(billingResult, "There was a previous purchase with unspecified purchase state..!", "PurchasesResponseListener.onQueryPurchasesResponse()", "Response OK list not empty and purchase state is unspecified." + "  So let the user buy again..");
						showPurchaseButton();
					}
					// Pending and other states both clear the license, so ads stay on until a
					// purchase is confirmed.
					saveUnlicensed();
				} else {
					// An empty list after a successful query means nothing is owned, so a revoked
					// purchase turns ads back on.
					logError(billingResult, "There was no previous purchases.! or the purchase has been revoked.", "PurchasesResponseListener.onQueryPurchasesResponse()", "Response OK but the list is empty because there was no previous purchases or the purchase has been revoked." + "  So let the user buy again..");
					saveUnlicensed();
					showPurchaseButton(); // Allow to purchase again..
				}
			} else {
				logError(billingResult, "Error while retrieving purchase list!", "PurchasesResponseListener.onQueryPurchasesResponse()", "Response OK but the list is NULL.");
				showErrorMessage(billingResult, "Error while retrieving purchase list..!", "PurchasesResponseListener.onQueryPurchasesResponse()", "Response OK but the list is NULL.");
			}
		} else {
			logError(billingResult, "Error while retrieving purchase list!", "PurchasesResponseListener.onQueryPurchasesResponse()", "response is not OK.");
			showErrorMessage(billingResult, "Error while retrieving purchase list..!", "PurchasesResponseListener.onQueryPurchasesResponse()", "Response is not OK.");
		}
	}

	/**
	 * Bound from the layout. It asks for details of the single remove-ads product of type inapp;
	 * all results, including failures, go to the MultiTypeAdapter callback.
	 */
	public void purchaseButtonClicked(View view) {
		Log.e("BillingClient", "initiateAPurchase()");

		String productId = "miq_remove_ads_01";
		// Initialize a list to hold the SKU(SKU_ID) that you want to retrieve information about...
		ArrayList skuList = new ArrayList<>();
		skuList.add(productId);
		skuList = new ArrayList(skuList);
		BillingClientImpl billingClient = this.billingClient;
		MultiTypeAdapter callback = new MultiTypeAdapter(20, this);


		String sku = "inapp";
		// A disconnected client answers immediately with service disconnected and null details
		// instead of queuing the query.
		if (!billingClient.isReady()) {
			EventLogger eventLogger = billingClient.eventLogger;
			BillingResult notInit = PurchaseResults.serviceDisconnected;
			eventLogger.log(QuizState.buildErrorResult(2, 8, notInit));
			callback.onSkuDetailsResponse(notInit, null);
		} else if (TextUtils.isEmpty("inapp")) {
			p.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
			EventLogger eventLogger = billingClient.eventLogger;
			BillingResult emptySkuType = PurchaseResults.emptySkuType;
			eventLogger.log(QuizState.buildErrorResult(49, 8, emptySkuType));
			callback.onSkuDetailsResponse(emptySkuType, null);
		} else {
			// The query runs in the background with a 30000 ms limit; the FallbackTask is given
			// the same callback for when that limit is hit.
			Future future = billingClient.executeAsync(new QuerySkuDetailsTask(billingClient, sku, skuList, callback), 30000L, new FallbackTask(billingClient, callback, 11), billingClient.getHandler());
			// A null future means the task could not be scheduled, so the client's error result is
			// delivered synchronously.
			if (future == null) {
				BillingResult tR = billingClient.getErrorResult();
				EventLogger eventLogger = billingClient.eventLogger;
				eventLogger.log(QuizState.buildErrorResult(25, 8, tR));
				callback.onSkuDetailsResponse(tR, null);
			}
		}
	}

	/**
	 * Builds acknowledge parameters only for a purchase not yet marked acknowledged; an
	 * already-acknowledged purchase returns without contacting the client.
	 */
	public void acknowledgePurchase(Purchase purchase) {
		AcknowledgeParams params = null;
		if (!purchase.c.optBoolean("acknowledged", true)) {
			// Looks up the token under "token" first and uses "purchaseToken" as the fallback; an
			// empty result is caught by the TextUtils.isEmpty check below.
			String optString = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
			if (optString == null) {
				throw new IllegalArgumentException("Purchase token must be set");
			}
			params = new AcknowledgeParams(0);
			params.purchaseToken = optString;
		}
		if (params == null) {
			return;
		}
		BillingClientImpl billingClient = this.billingClient;
		String purchaseToken = params.purchaseToken;
		AcknowledgePurchaseResponseListener listener = this;
		// Each precondition failure (not ready, empty token, supportsSubscriptions false) logs its
		// own error result and calls the listener at once.
		if (!billingClient.isReady()) {
			EventLogger eventLogger = billingClient.eventLogger;
			BillingResult notInit = PurchaseResults.serviceDisconnected;
			eventLogger.log(QuizState.buildErrorResult(2, 3, notInit));
			listener.onAcknowledgePurchaseResponse();
		} else if (TextUtils.isEmpty(purchaseToken)) {
			p.e("BillingClient", "Please provide a valid purchase token.");
			EventLogger eventLogger = billingClient.eventLogger;
			BillingResult emptyToken = PurchaseResults.invalidPurchaseToken;
			eventLogger.log(QuizState.buildErrorResult(26, 3, emptyToken));
			listener.onAcknowledgePurchaseResponse();
		} else if (!billingClient.supportsSubscriptions) {
			EventLogger eventLogger = billingClient.eventLogger;
			BillingResult notSupported = PurchaseResults.notSupported;
			eventLogger.log(QuizState.buildErrorResult(27, 3, notSupported));
			listener.onAcknowledgePurchaseResponse();
		} else {
			// Acknowledgement is sent asynchronously with a 30000 ms timeout; the FallbackTask
			// reports to the same listener if that limit passes.
			Future future = billingClient.executeAsync(new AcknowledgeTask(billingClient, params, listener, 1), 30000L, new FallbackTask(billingClient, listener, 9), billingClient.getHandler());
			if (future == null) {
				BillingResult tR = billingClient.getErrorResult();
				EventLogger eventLogger = billingClient.eventLogger;
				eventLogger.log(QuizState.buildErrorResult(25, 3, tR));
				listener.onAcknowledgePurchaseResponse();
			}
		}
	}

	/**
	 * Safe to call from billing callback threads because the message task is posted to the UI
	 * thread.
	 */
	public void displayMessage(int color, String message) {
		Log.e("GoogleWalletMain: ", "disPlayMessage() - Colourful");
		runOnUiThread(new DisplayMessageTask(this, color, message, 2));
	}

	/**
	 * Builds a user-facing red message: checks the user can make, then the response code, its
	 * label and explanation, the location and the note.
	 */
	public void showErrorMessage(BillingResult billingResult, String common_msg, String location, String note) {
		String error_msg = common_msg + "\n" + "\n" + "Did you check the Internet connection ?";
		error_msg += "\n" + "\n" + "Did you sign in to the Play Store ?" + "\n" + "\n" + "Did you update the Play Store to latest version ?" + "\n" + "\n" + "Is your Play Store App alright and working ?" + "\n" + "\n" + "If not, Please do and try again..";

		error_msg += "\n" + "\n" + "Error Code: " + billingResult.responseCode;
		error_msg += "\n" + "Error Name: " + getResponseCodeName(billingResult);
		error_msg += "\n" + "Error Explanation: " + getResponseMessage(billingResult);
		error_msg += "\n" + "Error Location: " + location;
		error_msg += "\n" + "Developer Note: " + note;

		String debugMsg = billingResult.debugMessage;
		// The debug line is added only when the billing result carries a non-empty debug message.
		if (!debugMsg.equals("")) {
			error_msg += "\n" + "Debug Message: " + debugMsg;
		}

		displayMessage(Color.RED, error_msg);
	}

	/**
	 * Posted to the UI thread because it is called from billing callbacks.
	 */
	public void showPurchaseButton() {
		Log.e("BillingClient", "showPurchaseButton()");
		runOnUiThread(new ButtonVisibilityTask(this, 2));
	}

	/**
	 * The static field changes at once, so shouldShowAds sees the new state before apply() has
	 * finished writing the preference.
	 */
	public void saveLicensed() {
		licensed = true;
		SharedPreferences.Editor editor = this.getSharedPreferences("ns.licensed.pref", Context.MODE_PRIVATE).edit();
		editor.putBoolean("ns.licensed.key", true);
		editor.apply();
	}

	/**
	 * Mirror of saveLicensed; both update the same key, so the flag cached by shouldShowAds
	 * matches what is persisted.
	 */
	public void saveUnlicensed() {
		licensed = false;
		SharedPreferences.Editor editor = this.getSharedPreferences("ns.licensed.pref", Context.MODE_PRIVATE).edit();
		editor.putBoolean("ns.licensed.key", false);
		editor.apply();
	}

	/**
	 * Updates the UI after the license changes; skipped while an interstitial is marked as showing
	 * or once the activity is destroyed.
	 */
	public void refreshAds() {

		if (interstitialShowing) {
			// do not reload ads while the interstitial is showing
			return;
		}

		if (instance == null) {
			return;
		}

		// ShowButtonsTask runs on the UI thread because refreshAds is reached from billing
		// callbacks.
		runOnUiThread(new ShowButtonsTask(1));
	}
}
