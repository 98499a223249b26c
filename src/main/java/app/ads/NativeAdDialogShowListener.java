/*
 * Fills a dialog's native ad view the first time the dialog is shown, then scrolls the dialog to
 * its bottom on every show. For a MainActivity host it hands the first queued ad to
 * MainActivity.populateNativeAd and moves that ad to shownNativeAds while more remain. For a
 * HomeActivity host it binds the first ad itself, registering each asset view on the NativeAdView
 * and hiding views whose asset is missing. The shown flag limits the fill to one successful pass
 * per listener, while the scroll runs both immediately and again 400 ms later.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.tn;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;

import adcontent.NativeAdContent;

import state.QuizState;

import video.VideoController;

import java.util.ArrayList;

/**
 * Fills the exit dialog's native ad when the dialog is shown. The MainActivity constructor sets
 * hostKind 1 and the HomeActivity constructor sets hostKind 0.
 */
public final class NativeAdDialogShowListener implements DialogInterface.OnShowListener {

    public final int hostKind;
    public final Activity activity;
    public final Dialog ownerDialog;
    /**
     * Starts false in both constructors and becomes TRUE after the first successful fill, so
     * showing the same dialog again neither rebinds nor rotates the ad. It stays false when no ad
     * was available, so a later show can try again.
     */
    public Boolean shown;

    public NativeAdDialogShowListener(MainActivity owner, Dialog dialog) {
        this.hostKind = 1;
        this.activity = owner;
        this.ownerDialog = dialog;
        this.shown = false;
    }

    public NativeAdDialogShowListener(HomeActivity owner, Dialog dialog) {
        this.hostKind = 0;
        this.activity = owner;
        this.ownerDialog = dialog;
        this.shown = false;
    }

    @Override
    public void onShow(DialogInterface arg0) {
        switch (hostKind) {
            case 1: {
                if(shown == Boolean.FALSE) {
                    MainActivity actualActivity = (MainActivity) activity;
                    // A null or empty nativeAds list leaves the dialog without an ad.
                    if(actualActivity.nativeAds != null && actualActivity.nativeAds.size() > 0) {
                        NativeAdContent nativeAd = (NativeAdContent) actualActivity.nativeAds.get(0);
                        MainActivity.populateNativeAd(actualActivity, ownerDialog, nativeAd);
                        // The last ad stays in nativeAds and is reused, so a later dialog always
                        // has one to show. For example, with 3 ads the first one moves to
                        // shownNativeAds and 2 remain.
                        if(actualActivity.nativeAds.size() >= 2) {
                            actualActivity.shownNativeAds.add(actualActivity.nativeAds.get(0));
                            actualActivity.nativeAds.remove(0);
                        }
                        // The count compares shownNativeAds with the total held in both lists;
                        // with 1 shown and 2 queued it logs "Showing native ad 1 of 3".
                        Log.d("NatAdv", "Showing native ad " + actualActivity.shownNativeAds.size() + " of " + (actualActivity.nativeAds.size() + actualActivity.shownNativeAds.size()));
                        shown = Boolean.TRUE;
                    }
                }
                // This first scroll uses the scroll view's own height. The delayed
                // ScrollToBottomAction scrolls to the content child's height 400 ms later, so a
                // second pass covers content whose size changed after the ad views were made
                // visible.
                ScrollView scrollViewAnswersRoot = (ScrollView) ownerDialog.getWindow().findViewById(R.id.exit_dialog_sv_root);
                scrollViewAnswersRoot.smoothScrollTo(0, scrollViewAnswersRoot.getHeight());
                QuizState.runDelayed(400, new ScrollToBottomAction(scrollViewAnswersRoot, 1));
                break;
            }
            default: {
                if(shown == Boolean.FALSE) {
                    HomeActivity actualActivity = (HomeActivity) activity;
                    // Unlike the MainActivity branch, this branch does not move the ad to
                    // shownNativeAds, so the first entry stays at the head of nativeAds.
                    ArrayList nativeAds = actualActivity.nativeAds;
                    if(nativeAds != null && nativeAds.size() > 0) {
                        NativeAdContent nativeAd = (NativeAdContent) actualActivity.nativeAds.get(0);
                        // Fill the dialog's ad view from the first loaded native ad
                        Log.e("NtvAd", "populateAndDisplayNativeAd()");
                        NativeAdView adView = (NativeAdView) ownerDialog.getWindow().findViewById(R.id.nativeAdView);
                        // The layout must contain nativeAdView, the ad_* asset views and both
                        // border views, since each lookup is cast or used without a null check.
                        adView.setVisibility(View.VISIBLE);
                        adView.findViewById(R.id.ad_attribution).setVisibility(View.VISIBLE);
                        ownerDialog.getWindow().findViewById(R.id.native_add_border1).setVisibility(View.VISIBLE);
                        ownerDialog.getWindow().findViewById(R.id.native_add_border2).setVisibility(View.VISIBLE);
                        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
                        mediaView.setMediaContent(nativeAd.getMediaContent());
                        ViewGroup.LayoutParams layoutParams;
                        // Video ads keep their layout height unless it exceeds 210 dp, while other
                        // media is set to exactly 210 dp. Example: a wrap_content height is -2,
                        // which never exceeds dpToPx(210), so a video ad keeps wrap_content; a
                        // fixed height above 210 dp is cut to 210 dp.
                        if (nativeAd.getMediaContent().hasVideoContent()) {
                            Log.d("NtvAd", "Native Ad has video content()");
                            layoutParams = mediaView.getLayoutParams();
                            Log.d("NtvAd", "Native Ad Height: " + layoutParams.height);
                            Log.d("NtvAd", "Native Ad Measured Height: " + mediaView.getMeasuredHeight());
                            if (layoutParams.height > QuizState.dpToPx(210)) {
                                layoutParams.height = QuizState.dpToPx(210);
                            }
                        } else {
                            Log.d("NtvAd", "Native Ad don't have video content()");
                            layoutParams = mediaView.getLayoutParams();
                            Log.d("NtvAd", "Native Ad Height: " + layoutParams.height);
                            Log.d("NtvAd", "Native Ad Measured Height: " + mediaView.getMeasuredHeight());
                            layoutParams.height = QuizState.dpToPx(210);
                        }
                        // The edited params are set back so the new height takes effect on the
                        // next layout.
                        mediaView.setLayoutParams(layoutParams);
                        adView.setMediaView(mediaView);
                        // Each asset view is registered with the NativeAdView before its content
                        // is filled, so the ad view knows which child shows which asset.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // The headline above is set without a check, while each optional asset
                        // from here on hides its view when the asset is null.
                        if (nativeAd.getBody() == null) {
                            adView.getBodyView().setVisibility(View.GONE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.GONE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        tn icon = nativeAd.c;
                        if (icon == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.GONE);
                        } else if (!nativeAd.getPrice().equals("")) {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            adView.getStoreView().setVisibility(View.GONE);
                        } else if (!nativeAd.getStore().equals("")) {
                            adView.getStoreView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                        }
                        // getStarRating returns a boxed number, so floatValue is called only after
                        // the null check.
                        if (nativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        VideoController videoController = nativeAd.getMediaContent().getVideoController();
                        // Lifecycle callbacks are attached only when the controller reports video
                        // content.
                        if (videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new NativeVideoCallbacks(actualActivity, 1));
                        }
                        // setNativeAd comes last, after every asset view is registered and filled,
                        // because the NativeAdView binds to the views registered at that point.
                        adView.setNativeAd(nativeAd);
                        // This branch adds nothing to shownNativeAds, so the first number in this
                        // log does not grow from home-screen shows.
                        Log.d("NatAdv", "Showing native ad " + actualActivity.shownNativeAds.size() + " of " + (actualActivity.nativeAds.size() + actualActivity.shownNativeAds.size()));
                        shown = Boolean.TRUE;
                    }
                }
                ScrollView scrollViewAnswersRoot = (ScrollView) ownerDialog.getWindow().findViewById(R.id.exit_dialog_sv_root);
                scrollViewAnswersRoot.smoothScrollTo(0, scrollViewAnswersRoot.getHeight());
                // The home branch passes 0 and the MainActivity branch passes 1 to
                // ScrollToBottomAction; both ids scroll to the child's height.
                QuizState.runDelayed(400, new ScrollToBottomAction(scrollViewAnswersRoot, 0));
                break;
            }
        }
    }
}
