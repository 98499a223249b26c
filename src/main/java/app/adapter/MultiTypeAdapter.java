/*
 * Acts as many unrelated helpers in one class: the constructor picks a role, records it in kind,
 * and stores in target the object that role works on. Depending on that object, it writes protocol
 * buffer wire-format fields to an output stream, relays a billing activity result, or launches a
 * billing purchase flow for the remove-ads product. Other roles submit leaderboard scores and a
 * grade achievement after sign-in, wrap a ContentInfo, build an event scheduling configuration,
 * send a one-way binder request, or apply window insets to a CoordinatorLayout. Most methods cast
 * target to the one type they need, so calling them on an instance built for another role fails at
 * that cast. kind is read only by toString; every other method relies on callers pairing each
 * instance with the right calls.
 */
package app.adapter;

import achievement.UnlockAchievementCall;

import adrequest.AdRequester;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Toast;

import app.ads.UiStepTask;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.ApiClient;

import apicall.ApiCallBuilder;

import app.ads.ScrollAction;

import banner.BannerAd;

import billing.BillingClientImpl;
import billing.BillingResult;
import billing.BuyIntentTask;
import billing.FlowParams;
import billing.LegacyBuyIntentTask;
import billing.ListenerHolder;
import billing.PurchaseResults;
import billing.SkuDetailsResponseListener;

import call.RemoteCall;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.m6;
import com.google.android.gms.internal.ads.o6;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.drive.l_2;
import com.google.android.gms.internal.drive.m_2;
import com.google.android.gms.internal.drive.p0_2;
import com.google.android.gms.internal.drive.x_2;
import com.google.android.gms.internal.drive.z0_2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.p;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import coordinator.ChildParams;

import events.EventCallback;
import events.EventLogger;

import factory.InstanceFactory;

import games.GamesClients;
import games.GamesOptions;
import games.GamesOptionsBuilder;

import gamesapi.AchievementsApiClient;

import inputcontent.ContentInfoImpl;

import item.ItemInfo;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import leaderboard.SubmitScoreCall;

import org.json.JSONObject;

import parcels.ParcelSupport;

import priority.EventPriority;

import remote.RemoteClient;
import remote.RequestParcel;

import scheduling.ConfigFlag;
import scheduling.ConfigValue;
import scheduling.SchedulingConfig;

import service.ServiceClient;
import service.ServiceProxy;

import signin.SignInAccounts;

import state.QuizState;

import style.AttributeReader;

import tasks.CompletionCallback;
import tasks.PendingTask;
import tasks.ResultSink;

import time.TimeSource;

import util.ObjectUtils;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewFields;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsInfo;

import widget.Registry;
import widget.ValueBuilder;
import widget.ViewCallback;

public class MultiTypeAdapter implements ViewCallback, InsetsListener, AttributeReader, ContentInfoSource, androidx.activity.result.c_2, EventCallback, InstanceFactory, m6, p11, RemoteCall, ScrollAction, CompletionCallback, SkuDetailsResponseListener {

    // Selects which role this instance plays (for example 5 wraps a ContentInfo).
    public final int kind;
    /**
     * Holds the object the current role works on, and its type depends on the constructor. It is a
     * HashMap for kind 7, the ContentInfo for kind 5, the sign-in activity for kind 14, the output
     * stream for kind 16, and a content-info builder for kind 6. For kind 19 it stays null,
     * because that constructor only configures the behavior it is given. The two-argument
     * constructor stores whatever kind and target the caller pairs.
     */
    public Object target;

    /**
     * Kind 7 starts with an empty HashMap as its target.
     */
    public MultiTypeAdapter() {
        kind = 7;
        target = new HashMap();
    }

    /**
     * Rejects a null ContentInfo up front, so getSource, getFlags, getClip and getContentInfo can
     * cast and use target without a null check of their own.
     */
    public MultiTypeAdapter(ContentInfo contentInfo) {
        kind = 5;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    public MultiTypeAdapter(SignInHubActivity signInHubActivity) {
        kind = 14;
        this.target = signInHubActivity;
    }

    /**
     * Links this writer and the output stream in both directions: target points at the stream, and
     * the stream's b field points back to this adapter. writeGroup and writeMessage hand output.b
     * to the schema, so nested messages are written through this same object. A null stream throws
     * NullPointerException before either link is made.
     */
    public MultiTypeAdapter(l_2 output) {
        kind = 16;
        Charset charset = x_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.b = this;
    }

    /**
     * Sets the behavior's f to 0.1 and g to 0.6, each clamped into the range 0 to 1, so both stay
     * as given. It then sets d to 0. target is left null, because nothing in this role reads it.
     */
    public MultiTypeAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        kind = 19;
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    /**
     * On API level 25 and above the value is built with ContentInfoImpl, and below that with
     * ValueBuilder. Both receive the same content URI, clip description and link URI.
     */
    public MultiTypeAdapter(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        kind = 6;
        this.target = Build.VERSION.SDK_INT >= 25 ? new ContentInfoImpl(uri, clipDescription, linkUri) : new ValueBuilder(uri, clipDescription, linkUri);
    }

    /**
     * Reads the size straight from the ItemInfo passed in rather than from target. Any other item
     * type throws ClassCastException.
     */
    @Override
    public int getSize(Object item) {
        return ((ItemInfo) item).size;
    }

    /**
     * Like getSize, this reads from the argument rather than from target.
     */
    @Override
    public boolean isSelectable(Object item) {
        return ((ItemInfo) item).selectable;
    }

    @Override
    public void onEventChanged(int event) {
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Encodes a boolean as a varint field: the tag with wire type 0, then the single byte 1 for
     * true or 0 for false.
     */
    public final void writeBool(int fieldNumber, boolean value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.r(value ? (byte) 1 : (byte) 0);
    }

    /**
     * Writes a length-delimited field (wire type 2), passing the byte string to output.f right
     * after the tag.
     */
    public final void writeBytes(int fieldNumber, com.google.android.gms.internal.drive.j_2 bytes) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 2);
        output.f(bytes);
    }

    /**
     * Stores the double's raw IEEE 754 bits as a 64-bit fixed field (wire type 1).
     * doubleToRawLongBits keeps NaN payloads unchanged, so the written bits match the value in
     * memory.
     */
    public final void writeDouble(int fieldNumber, double value) throws m_2 {
        l_2 output = (l_2) this.target;
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.m(fieldNumber, 1);
        output.G(doubleToRawLongBits);
    }

    /**
     * Writes only the closing tag (wire type 4). It must pair with an earlier writeStartGroup for
     * the same field number, with the group's fields written in between.
     */
    public final void writeEndGroup(int fieldNumber) throws m_2 {
        ((l_2) this.target).m(fieldNumber, 4);
    }

    /**
     * Enums use wire type 0 and go through output.I, the same call writeUInt32 makes, while
     * writeInt32 goes through output.J.
     */
    public final void writeEnum(int fieldNumber, int value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.I(value);
    }

    /**
     * Writes a 32-bit fixed field (wire type 5). writeSFixed32 makes exactly the same two calls,
     * since signed and unsigned fixed values share one encoding.
     */
    public final void writeFixed32(int fieldNumber, int value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 5);
        output.g(value);
    }

    /**
     * Writes a 64-bit fixed field (wire type 1), the same two calls used by writeSFixed64 and,
     * after the bit conversion, by writeDouble.
     */
    public final void writeFixed64(int fieldNumber, long value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 1);
        output.G(value);
    }

    /**
     * Stores the float's raw bits as a 32-bit fixed field, the 32-bit counterpart of writeDouble.
     */
    public final void writeFloat(int fieldNumber, float value) throws m_2 {
        l_2 output = (l_2) this.target;
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.m(fieldNumber, 5);
        output.g(floatToRawIntBits);
    }

    /**
     * A group carries no length prefix. It is written as the start tag (wire type 3), then the
     * message's fields written by the schema through output.b, then the end tag (wire type 4) with
     * the same field number. A message not of the cast type throws ClassCastException before
     * anything is written.
     */
    public final void writeGroup(int fieldNumber, z0_2 schema, Object message) throws m_2 {
        l_2 output = (l_2) this.target;
        p0_2 messageLite = (p0_2) message;
        output.m(fieldNumber, 3);
        schema.f(messageLite, output.b);
        output.m(fieldNumber, 4);
    }

    /**
     * Writes a signed int32 as a varint through output.J, the same call writeMessage uses for its
     * length prefix.
     */
    public final void writeInt32(int fieldNumber, int value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.J(value);
    }

    /**
     * int64 and uint64 both go through output.D, because a 64-bit value has the same varint bits
     * whether it is read as signed or unsigned.
     */
    public final void writeInt64(int fieldNumber, long value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.D(value);
    }

    /**
     * Writes a nested message as a length-delimited field: the tag with wire type 2, then the
     * serialized size as a varint, then the fields themselves. The size lets a reader find where
     * the message ends.
     */
    public final void writeMessage(int fieldNumber, z0_2 schema, Object message) throws m_2 {
        l_2 output = (l_2) this.target;
        p0_2 messageLite = (p0_2) message;
        output.m(fieldNumber, 2);
        com.google.android.gms.internal.drive.d_2 abstractMessage = (com.google.android.gms.internal.drive.d_2) messageLite;
        // The serialized size is computed once and cached on the message.
        int size = abstractMessage.a();
        // A value of -1 means no size is cached yet. The schema then computes the size and stores
        // it on the message, so later writes skip that pass. The size has to be known here because
        // it is written before any of the message's field bytes.
        if (size == -1) {
            size = schema.b(abstractMessage);
            abstractMessage.b(size);
        }
        output.J(size);
        // The schema writes the fields back through output.b, which the constructor pointed at
        // this adapter.
        schema.f(messageLite, output.b);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 5);
        output.g(value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 1);
        output.G(value);
    }

    /**
     * Uses ZigZag encoding, which maps signed values to unsigned ones so small negatives stay
     * short. value >> 31 is all ones for a negative value and zero otherwise. For example, -1
     * becomes (-1) ^ (-2) = 1, 1 becomes 2, and -2 becomes 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.J((value >> 31) ^ (value << 1));
    }

    /**
     * Applies the same ZigZag mapping over 64 bits with a shift of 63. For example, -3 becomes
     * (-1) ^ (-6) = 5, and 3 becomes 6.
     */
    public final void writeSInt64(int fieldNumber, long value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.D((value >> 63) ^ (value << 1));
    }

    /**
     * Writes only the opening tag (wire type 3), which must later be closed by writeEndGroup with
     * the same field number.
     */
    public final void writeStartGroup(int fieldNumber) throws m_2 {
        ((l_2) this.target).m(fieldNumber, 3);
    }

    /**
     * Uses the same wire type and output.I call as writeEnum.
     */
    public final void writeUInt32(int fieldNumber, int value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.I(value);
    }

    /**
     * Makes the same two calls as writeInt64.
     */
    public final void writeUInt64(int fieldNumber, long value) throws m_2 {
        l_2 output = (l_2) this.target;
        output.m(fieldNumber, 0);
        output.D(value);
    }

    /**
     * Runs when the screen launched by the billing activity returns. responseCode comes from the
     * object p.b returns for the result intent. It is sent to the activity's ResultReceiver E,
     * when one is set, together with the intent's extras, or with null extras when there is no
     * intent.
     */
    @Override
    public final void onActivityResult(Object result) {
        ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.target;
        androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) result;
        // getClass() throws NullPointerException here if target is null, before any result is
        // handled.
        proxyBillingActivity.getClass();
        Intent intent = activityResult.k;
        int responseCode = p.b(intent, "ProxyBillingActivity").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivity.E;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.j;
        // A result code other than -1 (Activity.RESULT_OK), or a nonzero response code, is only
        // reported through p.e. In every case the activity is finished afterwards.
        if (resultCode != -1 || responseCode != 0) {
            p.e("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivity.finish();
    }

    /**
     * Handles the reply to the product-details query for the purchase. A purchase starts only when
     * the response code is 0 and the list is non-empty with miq_remove_ads_01 as the first entry's
     * product id. The purchase path builds flow parameters for that single product, checks the
     * client's connection, readiness and features, and requests a buy intent with a 5000 ms wait.
     * On success it starts ProxyBillingActivity. Most failures are logged through the client's
     * event logger and passed to notifyResult, and the method returns before the generic error
     * display at the end.
     */
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        GoogleWalletMain googleWalletMain;
        String message;
        // Each of the four failure branches of this if chain only sets message. All four then
        // share the logError and showErrorMessage calls at the end of the method.
        if (billingResult.responseCode == 0) {
            if (skuDetailsList != null) {
                if (skuDetailsList.size() >= 1) {
                    // Only the first entry is inspected. Any later entries in the list are
                    // ignored, and the purchase list built below holds just this one product.
                    if (((SkuDetails) skuDetailsList.get(0)).b.optString("productId").equals("miq_remove_ads_01")) {
                        googleWalletMain = (GoogleWalletMain) this.target;
                        SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(0);
                        googleWalletMain.getClass();
                        // The list holds exactly one item here. The non-empty and null checks
                        // therefore pass, and the size > 1 block that compares types and package
                        // names is skipped.
                        ArrayList purchaseList = new ArrayList();
                        purchaseList.add(skuDetails);
                        boolean hasDetails = !purchaseList.isEmpty();
                        if (!hasDetails) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (!hasDetails) {
                            throw null;
                        }
                        if (purchaseList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        if (purchaseList.size() > 1) {
                            SkuDetails firstDetails = (SkuDetails) purchaseList.get(0);
                            String firstType = firstDetails.a();
                            int size = purchaseList.size();
                            for (int index = 0; index < size; index++) {
                                SkuDetails otherDetails = (SkuDetails) purchaseList.get(index);
                                // A play_pass_subs entry on either side is exempt from the
                                // same-type rule. For example, a subs entry next to an inapp entry
                                // throws, while play_pass_subs next to inapp passes.
                                if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs") && !firstType.equals(otherDetails.a())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = firstDetails.b.optString("packageName");
                            int packageCount = purchaseList.size();
                            for (int index = 0; index < packageCount; index++) {
                                SkuDetails otherDetails = (SkuDetails) purchaseList.get(index);
                                if (!firstType.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs") && !packageName.equals(otherDetails.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        // FlowParams gets fixed values for this purchase: no account or profile
                        // id, not personalized, and a copy of the one-item SKU list.
                        // hasPackageName is true only when that SKU's packageName is non-empty. It
                        // is one of the values that mark the request as carrying extra parameters
                        // further down.
                        FlowParams flowParams = new FlowParams(0);
                        flowParams.hasPackageName = hasDetails && !((SkuDetails) purchaseList.get(0)).b.optString("packageName").isEmpty();
                        flowParams.accountId = null;
                        flowParams.profileId = null;
                        boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                        if (hasOldSku && hasExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // m is the field later sent as oldSkuPurchaseToken and n the one sent as
                        // originalExternalTransactionId. With both null, neither key reaches the
                        // bundle.
                        androidx.activity.result.l_2 updateParams = new androidx.activity.result.l_2(null);
                        updateParams.m = null;
                        updateParams.k = 0;
                        updateParams.l = 0;
                        updateParams.n = null;
                        flowParams.updateParams = updateParams;
                        flowParams.skuDetails = new ArrayList(purchaseList);
                        flowParams.offerPersonalized = false;
                        com.google.android.gms.internal.play_billing.c_2 emptyProducts = com.google.android.gms.internal.play_billing.e_2.k;
                        flowParams.productDetails = i_2.n;
                        // The billing client comes from the GoogleWalletMain target, but the
                        // activity used for getIntent and startActivity is the static
                        // GoogleWalletMain.instance, which has to be set by the time the flow is
                        // launched.
                        BillingClientImpl billingClient = googleWalletMain.billingClient;
                        Activity activity = GoogleWalletMain.instance;
                        // Without a connection whose holder has a listener, nothing is sent to the
                        // service. The failure is logged with reason 12 and, unlike the other
                        // failures, notifyResult is not called.
                        if (billingClient.connection != null && ((ListenerHolder) billingClient.connection.holder).listener != null) {
                            EventLogger logger;
                            BillingResult failure;
                            z1_2 logEntry;
                            // Checks run in a fixed order and the first one that fails decides the
                            // outcome: readiness (reason 2), subscription support for a subs SKU
                            // (9), extra parameters (18), multiple items (19), then product
                            // details (20). Each sets logger, failure and the reason, and ends at
                            // the shared log and notifyResult call after the chain.
                            if (!billingClient.isReady()) {
                                logger = billingClient.eventLogger;
                                failure = PurchaseResults.serviceDisconnected;
                                logEntry = QuizState.buildErrorResult(2, 2, failure);
                            } else {
                                // Copies the SKUs into a list of their own. firstSku is the first
                                // entry, or null for an empty list, and firstSku.getClass() then
                                // throws NullPointerException for that null.
                                ArrayList skuList = new ArrayList();
                                skuList.addAll((ArrayList) flowParams.skuDetails);
                                com.google.android.gms.internal.play_billing.e_2 productList = (com.google.android.gms.internal.play_billing.e_2) flowParams.productDetails;
                                Iterator skuIterator = skuList.iterator();
                                SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator productIterator = productList.iterator();
                                androidx.activity.result.d_2.z(productIterator.hasNext() ? productIterator.next() : null);
                                firstSku.getClass();
                                String productId = firstSku.b.optString("productId");
                                String skuType = firstSku.a();
                                if (skuType.equals("subs") && !billingClient.supportsSubscriptions) {
                                    p.e("BillingClient", "Current client doesn't support subscriptions.");
                                    logger = billingClient.eventLogger;
                                    failure = PurchaseResults.subscriptionsNotSupported;
                                    logEntry = QuizState.buildErrorResult(9, 2, failure);
                                } else {
                                    androidx.activity.result.l_2 params = (androidx.activity.result.l_2) flowParams.updateParams;
                                    // The request counts as carrying extra parameters when any of
                                    // these is set: an account or profile id, an original
                                    // transaction id in n, a nonzero a() or c() on the update
                                    // parameters, a package name, or the personalized flag.
                                    boolean hasExtraParams = !(flowParams.accountId == null && flowParams.profileId == null && params.n == null && params.a() == 0 && params.c() == 0 && !flowParams.hasPackageName && !flowParams.offerPersonalized);
                                    int reason;
                                    if (hasExtraParams && !billingClient.supportsExtraParams) {
                                        p.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        logger = billingClient.eventLogger;
                                        failure = PurchaseResults.extraParamsNotSupported;
                                        reason = 18;
                                    } else if (skuList.size() > 1 && !billingClient.supportsMultiItem) {
                                        p.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                        logger = billingClient.eventLogger;
                                        failure = PurchaseResults.multiItemNotSupported;
                                        reason = 19;
                                    } else {
                                        // Goes ahead only when the product list is empty or the
                                        // client supports product details. Otherwise the flow
                                        // fails with reason 20.
                                        if (productList.isEmpty() || billingClient.supportsProductDetails) {
                                            Future future;
                                            int fallbackReason;
                                            // With extra-parameter support, the request carries a
                                            // Bundle of options and runs as a BuyIntentTask.
                                            // Without it, LegacyBuyIntentTask gets only the
                                            // product id and type. The two paths report reasons 78
                                            // and 80 when an error comes back without a response
                                            // bundle.
                                            if (billingClient.supportsExtraParams) {
                                                boolean pendingPurchases = billingClient.pendingPurchasesEnabled;
                                                boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                String libraryVersion = billingClient.playBillingVersion;
                                                // Options are added only when they are set, so the
                                                // service sees just the ones this purchase uses. The
                                                // library version is always included.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                // c() takes precedence over a() for prorationMode.
                                                // If both are zero, the key is left out.
                                                if (((androidx.activity.result.l_2) flowParams.updateParams).c() != 0) {
                                                    bundle.putInt("prorationMode", ((androidx.activity.result.l_2) flowParams.updateParams).c());
                                                } else if (((androidx.activity.result.l_2) flowParams.updateParams).a() != 0) {
                                                    bundle.putInt("prorationMode", ((androidx.activity.result.l_2) flowParams.updateParams).a());
                                                }
                                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                    bundle.putString("accountId", flowParams.accountId);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                                }
                                                if (flowParams.offerPersonalized) {
                                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.l_2) flowParams.updateParams).m)) {
                                                    bundle.putString("oldSkuPurchaseToken", (String) ((androidx.activity.result.l_2) flowParams.updateParams).m);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty((String) ((androidx.activity.result.l_2) flowParams.updateParams).n)) {
                                                    bundle.putString("originalExternalTransactionId", (String) ((androidx.activity.result.l_2) flowParams.updateParams).n);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                // These two flags are sent only when they are
                                                // enabled on the client, and never as false.
                                                if (pendingPurchases) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBilling) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                List productsForFlow;
                                                // For each SKU, the details token, the offer id
                                                // token (falling back to the offer_id_token key),
                                                // the offer id, the offer type and the serialized
                                                // docid are collected into parallel lists in SKU
                                                // order. Apart from skuDetailsTokens, which only
                                                // collects non-empty tokens, each list is sent only
                                                // when at least one entry is non-empty or nonzero.
                                                // In that case it keeps its empty entries, so
                                                // positions still match the SKUs.
                                                if (!skuList.isEmpty()) {
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> offerIds = new ArrayList<>();
                                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                                    boolean hasOfferIdToken = false;
                                                    boolean hasOfferId = false;
                                                    boolean hasOfferType = false;
                                                    boolean hasSerializedDocid = false;
                                                    for (SkuDetails details : (ArrayList<SkuDetails>) skuList) {
                                                        if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                            detailsTokens.add(details.b.optString("skuDetailsToken"));
                                                        }
                                                        JSONObject json = details.b;
                                                        String offerIdToken = json.optString("offerIdToken");
                                                        if (offerIdToken.isEmpty()) {
                                                            offerIdToken = json.optString("offer_id_token");
                                                        }
                                                        String offerId = details.b.optString("offer_id");
                                                        int offerType = details.b.optInt("offer_type");
                                                        String serializedDocid = details.b.optString("serializedDocid");
                                                        offerIdTokens.add(offerIdToken);
                                                        // |= keeps the flag true once any SKU has a value.
                                                        // For example, tokens "" and "x" set it, and the
                                                        // list is sent as ["", "x"].
                                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                        offerIds.add(offerId);
                                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                                        offerTypes.add(Integer.valueOf(offerType));
                                                        hasOfferType |= offerType != 0;
                                                        hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                        serializedDocids.add(serializedDocid);
                                                    }
                                                    productsForFlow = productList;
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (hasOfferIdToken) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    }
                                                    if (hasOfferId) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                    }
                                                    if (hasOfferType) {
                                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                    }
                                                    if (hasSerializedDocid) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                    }
                                                    // The first SKU travels in the request as productId,
                                                    // so only the rest go in additionalSkus, with their
                                                    // types in the same order. For SKUs A, B and C this
                                                    // sends additionalSkus [B, C].
                                                    if (skuList.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                        for (int index = 1; index < skuList.size(); index++) {
                                                            additionalSkus.add(((SkuDetails) skuList.get(index)).b.optString("productId"));
                                                            additionalSkuTypes.add(((SkuDetails) skuList.get(index)).a());
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    productsForFlow = productList;
                                                    ArrayList<String> additionalSkus = new ArrayList<>(productsForFlow.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productsForFlow.size() - 1);
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                                    if (productsForFlow.size() > 0) {
                                                        androidx.activity.result.d_2.z(productsForFlow.get(0));
                                                        throw null;
                                                    }
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (!serializedDocids.isEmpty()) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // A bundle that holds offer id tokens requires
                                                // supportsOfferTokens. Otherwise the flow fails with
                                                // reason 21 before any call reaches the service.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.supportsOfferTokens) {
                                                    BillingResult offerTokensResult = PurchaseResults.offerTokensNotSupported;
                                                    billingClient.eventLogger.log(QuizState.buildErrorResult(21, 2, offerTokensResult));
                                                    billingClient.notifyResult(offerTokensResult);
                                                    return;
                                                }
                                                boolean hasSkuPackage;
                                                // hasSkuPackage records whether the first SKU names
                                                // a package. It decides between API version 15 and
                                                // the lower versions below.
                                                if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                                    bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                                                    hasSkuPackage = true;
                                                } else {
                                                    hasSkuPackage = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                // When the activity's intent carries a PROXY_PACKAGE
                                                // extra, that package name and its installed
                                                // versionName go into the bundle. A package that is
                                                // not installed is sent with the version text
                                                // "package not found". A null intent is only
                                                // reported, and the bundle goes out without these
                                                // keys.
                                                Intent intent = activity.getIntent();
                                                if (intent == null) {
                                                    p.e("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", stringExtra);
                                                    try {
                                                        bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException unused) {
                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // The API version is the first one that applies: 17
                                                // when product details are supported and the product
                                                // list is non-empty, 15 when package names are
                                                // supported and the SKU has one, 9 when pending
                                                // purchases are enabled, otherwise 6. For example, a
                                                // SKU with a package name, supportsPackageName true
                                                // and an empty product list gives 15.
                                                int apiVersion = billingClient.supportsProductDetails && !productsForFlow.isEmpty() ? 17
                                                        : billingClient.supportsPackageName && hasSkuPackage ? 15 : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                                future = billingClient.executeAsync(new BuyIntentTask(billingClient, apiVersion, productId, skuType, flowParams, bundle), 5000L, null, billingClient.getHandler());
                                                fallbackReason = 78;
                                            } else {
                                                future = billingClient.executeAsync(new LegacyBuyIntentTask(billingClient, productId, skuType, 0), 5000L, null, billingClient.getHandler());
                                                fallbackReason = 80;
                                            }
                                            BillingResult failureResult;
                                            int failureReason;
                                            try {
                                                BillingResult result;
                                                // A null future is treated as a disconnected service
                                                // and logged with reason 25.
                                                if (future == null) {
                                                    result = PurchaseResults.serviceDisconnected;
                                                    billingClient.eventLogger.log(QuizState.buildErrorResult(25, 2, result));
                                                } else {
                                                    // Blocks the calling thread for up to 5000 ms.
                                                    // Response code 0 wraps the BUY_INTENT PendingIntent
                                                    // from the response in an Intent for
                                                    // ProxyBillingActivity and starts it, then returns
                                                    // without calling notifyResult.
                                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = p.a(response, "BillingClient");
                                                    String debugMessage = p.c(response, "BillingClient");
                                                    if (responseCode == 0) {
                                                        Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                        activity.startActivity(buyIntent);
                                                        BillingResult okResult = PurchaseResults.ok;
                                                        return;
                                                    }
                                                    // Any other code becomes a BillingResult carrying
                                                    // the debug message. It is logged with reason 23, or
                                                    // with the path's fallback reason when the response
                                                    // bundle is null.
                                                    p.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    result = PurchaseResults.fromCode(responseCode, debugMessage);
                                                    billingClient.eventLogger.log(QuizState.buildErrorResult(response != null ? 23 : fallbackReason, 2, result));
                                                }
                                                billingClient.notifyResult(result);
                                                return;
                                            } catch (TimeoutException | CancellationException e) {
                                                p.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                failureResult = PurchaseResults.serviceTimeout;
                                                failureReason = 4;
                                            } catch (Exception e) {
                                                p.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                failureResult = PurchaseResults.serviceDisconnected;
                                                failureReason = 5;
                                            }
                                            billingClient.eventLogger.log(QuizState.buildErrorResult(failureReason, 2, failureResult));
                                            billingClient.notifyResult(failureResult);
                                            return;
                                        }
                                        p.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        logger = billingClient.eventLogger;
                                        failure = PurchaseResults.productDetailsNotSupported;
                                        reason = 20;
                                    }
                                    logEntry = QuizState.buildErrorResult(reason, 2, failure);
                                }
                            }
                            logger.log(logEntry);
                            billingClient.notifyResult(failure);
                            return;
                        }
                        billingClient.eventLogger.log(QuizState.buildErrorResult(12, 2, PurchaseResults.listenerMissing));
                        return;
                    }
                    googleWalletMain = (GoogleWalletMain) this.target;
                    GoogleWalletMain current = GoogleWalletMain.instance;
                    googleWalletMain.getClass();
                    message = "Response OK but product unknown. Please retry purchase.. #665";
                } else {
                    googleWalletMain = (GoogleWalletMain) this.target;
                    GoogleWalletMain current = GoogleWalletMain.instance;
                    googleWalletMain.getClass();
                    message = "Response OK but the list empty. Please retry purchase.. #677";
                }
            } else {
                googleWalletMain = (GoogleWalletMain) this.target;
                GoogleWalletMain current = GoogleWalletMain.instance;
                googleWalletMain.getClass();
                message = "Response OK but the list NULL. Please retry purchase.. #689";
            }
        } else {
            googleWalletMain = (GoogleWalletMain) this.target;
            GoogleWalletMain current = GoogleWalletMain.instance;
            googleWalletMain.getClass();
            message = "Response not OK. Please retry purchase.. #701";
        }
        // Both calls get the billingResult, the same location text and the branch's message.
        // logError is static, while showErrorMessage runs on the target rather than on
        // GoogleWalletMain.instance.
        GoogleWalletMain.logError(billingResult, "Error while retrieving the list of products..!", "initiateAPurchase().onSkuDetailsResponse(..)", message);
        ((GoogleWalletMain) this.target).showErrorMessage(billingResult, "Error while retrieving purchase list..!", "initiateAPurchase().onSkuDetailsResponse(..)", message);
    }

    /**
     * Runs when the sign-in task completes. On success with scores pending, it submits the score
     * to the scores leaderboard, the cups to the cups leaderboard when hasCups is set, and a grade
     * achievement when hasAchievementGrade is set. It then shows a toast and clears every pending
     * value. A failed task only clears scoresPendingSubmit and leaves the other pending values as
     * they were.
     */
    @Override
    public final void onComplete(PendingTask result) {
        if (result.isSuccessful()) {
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) result.getResult();
            Activity activity = (Activity) this.target;
            if (SocialActivity.scoresPendingSubmit) {
                String scoresBoard = activity.getString(R.string.leaderboard_scores);
                int score = SocialActivity.score;
                // Each client is built from SignInAccounts.getLastSignedInAccount rather than from
                // the account in the task result.
                ApiClient scoresClient = GamesClients.getLeaderboardsClient(activity, SignInAccounts.getLastSignedInAccount(activity));
                ApiCallBuilder scoresCall = new ApiCallBuilder();
                scoresCall.execution = new SubmitScoreCall(scoresBoard, score);
                scoresCall.methodKey = 6637;
                scoresClient.execute(1, scoresCall.build());
                if (SocialActivity.hasCups) {
                    String cupsBoard = activity.getString(R.string.leaderboard_cups);
                    int cups = SocialActivity.cups;
                    ApiClient cupsClient = GamesClients.getLeaderboardsClient(activity, SignInAccounts.getLastSignedInAccount(activity));
                    ApiCallBuilder cupsCall = new ApiCallBuilder();
                    cupsCall.execution = new SubmitScoreCall(cupsBoard, cups);
                    cupsCall.methodKey = 6637;
                    cupsClient.execute(1, cupsCall.build());
                }
                {
                    if (SocialActivity.hasAchievementGrade) {
                        // The grade is taken from the same score sent to the scores leaderboard,
                        // not from cups.
                        int gradeScore = SocialActivity.score;
                        int gradeRes;
                        // The upper bounds are inclusive. For example 130 gives D plus and 240
                        // gives A. Scores above 240 give A plus.
                        if (gradeScore <= 120) {
                            gradeRes = R.string.achievement_grade_d;
                        } else if (gradeScore <= 140) {
                            gradeRes = R.string.achievement_grade_d_plus;
                        } else if (gradeScore <= 160) {
                            gradeRes = R.string.achievement_grade_c;
                        } else if (gradeScore <= 180) {
                            gradeRes = R.string.achievement_grade_c_plus;
                        } else if (gradeScore <= 200) {
                            gradeRes = R.string.achievement_grade_b;
                        } else if (gradeScore <= 220) {
                            gradeRes = R.string.achievement_grade_b_plus;
                        } else if (gradeScore <= 240) {
                            gradeRes = R.string.achievement_grade_a;
                        } else {
                            gradeRes = R.string.achievement_grade_a_plus;
                        }
                        String achievement = activity.getString(gradeRes);
                        GoogleSignInAccount account = SignInAccounts.getLastSignedInAccount(activity);
                        // A missing last signed-in account throws NullPointerException here, after
                        // the leaderboard submissions have already been sent.
                        if (account == null) {
                            throw new NullPointerException("GoogleSignInAccount must not be null");
                        }
                        GamesOptionsBuilder optionsBuilder = new GamesOptionsBuilder(0);
                        optionsBuilder.account = account;
                        optionsBuilder.flags = 1052947;
                        GamesOptions options = optionsBuilder.build();
                        ApiClient achievementsClient = new AchievementsApiClient(activity, options);
                        ApiCallBuilder unlockCall = new ApiCallBuilder();
                        unlockCall.execution = new UnlockAchievementCall(achievement);
                        unlockCall.methodKey = 6605;
                        achievementsClient.execute(1, unlockCall.build());
                    }
                }
                Toast.makeText(activity,
                        "Your 'Social Scores' have been updated successfully..!\n\u0d32\u0d4b\u0d15\u0d24\u0d4d\u0d24\u0d3f\u0d32\u0d46 \u0d2e\u0d31\u0d4d\u0d31\u0d4d \u0d15\u0d33\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d4d\u200d\u0d15\u0d4d\u0d15\u0d3f\u0d1f\u0d2f\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d41\u0d1f\u0d46 \u0d38\u0d4d\u0d25\u0d3e\u0d28\u0d02 \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d28\u0d4d\u200d 'Social Scores' \u0d2c\u0d1f\u0d4d\u0d1f\u0d28\u0d3f\u0d32\u0d4d\u200d\u200d \u0d05\u0d1f\u0d3f\u0d15\u0d4d\u0d15\u0d42",
                        Toast.LENGTH_LONG).show();
                // Clears every pending value, so the next successful sign-in submits nothing
                // unless new scores are queued first.
                SocialActivity.scoresPendingSubmit = false;
                SocialActivity.scoresSubmitted = true;
                SocialActivity.score = 0;
                SocialActivity.hasCups = false;
                SocialActivity.cups = 0;
                SocialActivity.hasAchievementGrade = false;
            }
            // Set on every successful sign-in, including when nothing was pending.
            SocialActivity.scoresSubmitted = true;
            return;
        }
        SocialActivity.scoresPendingSubmit = false;
    }

    @Override
    public final String toString() {
        // Only kind 5, the ContentInfo wrapper, gets a custom form: ContentInfoCompat{...} around
        // the wrapped object's own text. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void scrollDown() {
        // Does nothing when HomeActivity.instance is null. Otherwise it posts UiStepTask 23, with
        // this adapter, to that activity's UI thread, so it may be called from a background
        // thread.
        Activity activity = HomeActivity.instance;
        if (activity != null) {
            activity.runOnUiThread(new UiStepTask(23, this));
        }
    }

    // Builds the scheduling configuration for each event priority.
    @Override
    public final Object get() {
        // The clock comes from the factory in target on every call, so each SchedulingConfig gets
        // whatever that factory returns at the time.
        TimeSource clock = (TimeSource) ((InstanceFactory) this.target).get();
        // Three priorities are configured, each with a delta in milliseconds: DEFAULT 30000 (30
        // s), HIGHEST 1000 (1 s) and VERY_LOW 86400000 (one day). All three share a one-day
        // maxAllowedDelay, and only VERY_LOW carries a flag.
        Registry registry = new Registry(17);
        EventPriority defaultPriority = EventPriority.DEFAULT;
        ValueBuilder defaultBuilder = new ValueBuilder(12);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = emptySet;
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        ConfigValue defaultConfig = defaultBuilder.build();
        ((Map) registry.entries).put(defaultPriority, defaultConfig);
        EventPriority highestPriority = EventPriority.HIGHEST;
        ValueBuilder highestBuilder = new ValueBuilder(12);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = emptySet2;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        ConfigValue highestConfig = highestBuilder.build();
        ((Map) registry.entries).put(highestPriority, highestConfig);
        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        ValueBuilder veryLowBuilder = new ValueBuilder(12);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = emptySet3;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        // VERY_LOW first gets the empty flag set like the others. That set is then replaced by an
        // unmodifiable set holding DEVICE_IDLE.
        ConfigFlag[] idleFlags = {ConfigFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = unmodifiableSet;
        ConfigValue veryLowConfig = veryLowBuilder.build();
        ((Map) registry.entries).put(veryLowPriority, veryLowConfig);
        registry.clock = clock;
        // A null clock from the factory throws NullPointerException, after all three entries are
        // already in the map.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every EventPriority value needs its own key. If the enum has more values than the three
        // put here, this throws IllegalStateException. The check counts keys, so a repeated put of
        // one priority would not count twice.
        if (((Map) registry.entries).keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The built map is taken out and registry.entries is replaced by a fresh HashMap, so later
        // puts through registry do not reach the returned SchedulingConfig.
        Map configs = (Map) registry.entries;
        registry.entries = new HashMap();
        TimeSource builtClock = (TimeSource) registry.clock;
        return new SchedulingConfig(builtClock, configs);
    }

    /**
     * General constructor for the remaining roles. Nothing ties kind to the type of target, so the
     * caller must pass a matching pair.
     */
    public MultiTypeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the event unchanged to c on the target.
     */
    @Override
    public final void k(o6 event) {
        ((zs) this.target).c(event);
    }

    @Override
    public final void sendRequest(Object client, Object resultSink) {
        try {
            Parcelable request = (RequestParcel) this.target;
            RemoteClient remoteClient = (ServiceClient) client;
            ResultSink sink = (ResultSink) resultSink;
            sa service = (ServiceProxy) remoteClient.getService();
            // The parcel is recycled in finally, so it goes back to the pool even when transact
            // throws.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.l);
            int parcelVersion = ParcelSupport.version;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                service.k.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            sink.setResult(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These accessors read straight from the wrapped platform ContentInfo and need a ContentInfo
     * target, as the kind 5 constructor sets. Any other target fails at the cast.
     */
    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final BannerAd createBannerAd() {
        // Asks the AdRequester in target for a BANNER request using the requester's own context,
        // with every other argument null, and builds the result into a BannerAd.
        AdRequester requester = (AdRequester) this.target;
        return (BannerAd) requester.request(requester.context, null, "BANNER", null, null).result.build();
    }

    @Override
    public final WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        boolean hasTopInset;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!ObjectUtils.areEqual(coordinatorLayout.w, insets)) {
            coordinatorLayout.w = insets;
            if (insets.getTopInset() > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            coordinatorLayout.x_3 = hasTopInset;
            // Drawing is turned on when there is a top inset or a background. For example, with no
            // top inset and no background setWillNotDraw(true) is called, while with a top inset
            // it always gets false.
            coordinatorLayout.setWillNotDraw(false == hasTopInset ? coordinatorLayout.getBackground() == null : false);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    Field cachedField = ViewFields.cachedField;
                    if (ViewSupport.fitsSystemWindows(childAt) && ((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
