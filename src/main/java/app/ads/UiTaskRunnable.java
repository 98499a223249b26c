/*
 * Runs one of several UI steps chosen by kind, with target holding whatever that step needs. Kind
 * 0 refreshes MainActivity's status views, and kind 1 passes the call on to a ScrollAction. Kinds
 * 2 to 7 copy a text held in QuizState into a SetTextTask's view, for the home screen, the
 * question or one of the four options. The default kind decides whether SocialActivity shows ads
 * and, if it does, posts kind 8, which loads a banner and native ads for that activity.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ch;
import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import java.util.ArrayList;

import state.QuizState;
import adclient.VideoOptions;
import adcore.AdLoadRequest;
import adsapi.AdLoaderBuilder;
import adsapi.AdLoaderHandle;
import adsapi.VideoConfig;
import app.purchase.AdRequestBuilder;
import common.AdLog;

public final class UiTaskRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public UiTaskRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        {
          // Here the target must be a TimeoutTicker, and its activity is the one whose views are
          // refreshed.
          MainActivity activity = ((TimeoutTicker) target).activity;
          MainActivity act0 = MainActivity.instance;
          activity.updateStatusViews();
          break;
        }
      case 1:
        ((ScrollAction) target).scrollDown();
        break;
      case 2:
        // Each text step is skipped when the matching static activity instance is null.
        if (HomeActivity.instance != null) {
          ((SetTextTask) target).view.setText(QuizState.homeViewValue);
        }
        break;
      case 3:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(QuizState.questionText);
        }
        break;
      case 4:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(QuizState.option1Text);
        }
        break;
      case 5:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(QuizState.option2Text);
        }
        break;
      case 6:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(QuizState.option3Text);
        }
        break;
      case 7:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(QuizState.option4Text);
        }
        break;
      case 8:
        {
          // Posted by the default case, so the target wraps the SocialActivity
          UiTaskRunnable outer = (UiTaskRunnable) target;
          SocialActivity socialActivity = (SocialActivity) outer.target;
          SocialActivity current = SocialActivity.currentInstance;
          try {
            (socialActivity.adView = (AdView) socialActivity.findViewById(R.id.adview)).setVisibility(View.VISIBLE);
            AdRequestBuilder bannerBuilder = new AdRequestBuilder(11);
            AdLoadRequest bannerRequest = new AdLoadRequest(bannerBuilder);
            socialActivity.adView.b(bannerRequest);
          } catch (Exception e) {
            e.printStackTrace();
          }
          SocialActivity adsActivity = (SocialActivity) outer.target;
          // Both lists are created together and only when nativeAds is null, so ads kept from an
          // earlier load are not discarded.
          if (adsActivity.nativeAds == null) {
            adsActivity.nativeAds =
                new ArrayList<>();
            adsActivity.pendingNativeAds =
                new ArrayList<>();
          }
          AdLoaderBuilder adLoaderBuilder =
                  new AdLoaderBuilder(
                      adsActivity,
                      "ca-app-pub-0000000000000000/0000000000");
          // Loaded native ads go to SocialAdCallback, and load events go to NativeAdAdapter with
          // kind 2.
          adLoaderBuilder.forNativeAd(new SocialAdCallback(adsActivity));
          adLoaderBuilder.withAdListener(new NativeAdAdapter(adsActivity, 2));
          VideoConfig builder = new VideoConfig(0);
          builder.keepMuted = true;
          builder.startMuted = false;
          // keepMuted and startMuted are set on the builder config, which is then passed to the
          // VideoConfig constructor that produces opts.
          VideoConfig opts = new VideoConfig(builder);
          try {
            adLoaderBuilder.builderDelegate.setNativeAdOptions(new ch(4, false, -1, false, 1, new VideoOptions(opts), false, 0, 0, false, 1 - 1));
          } catch (RemoteException e) {
            // If the options cannot be set, a warning is logged and the loader is still built and
            // used.
            AdLog.warn("Failed to specify native ad options", e);
          }
          AdLoaderHandle loader = adLoaderBuilder.build();
          AdRequestBuilder req =
              new AdRequestBuilder(11);
          loader.loadAd(new AdLoadRequest(req));
          break;
        }
      default:
        {
          SocialActivity socialActivity = (SocialActivity) target;
          // When shouldShowAds is false, the ad-free UI is shown directly. Otherwise the ad work
          // runs on the current SocialActivity's UI thread and is dropped if no instance is
          // current.
          if (GoogleWalletMain.shouldShowAds(socialActivity)) {
            Activity current = SocialActivity.currentInstance;
            if (current != null) {
              // This runnable itself becomes the target, so kind 8 reaches the activity through
              // the target field.
              current.runOnUiThread(new UiTaskRunnable(8, this));
            }
          } else {
            socialActivity.showAdsLoadedUi();
          }
          break;
        }
    }
  }
}
