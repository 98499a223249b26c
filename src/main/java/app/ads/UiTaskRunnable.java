package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ch;
import com.gallenex.malayalam.islamic.quiz.GoogleWalletMain;
import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;
import com.gallenex.malayalam.islamic.quiz.R;
import com.gallenex.malayalam.islamic.quiz.SocialActivity;

import java.util.ArrayList;

import util.AppUtils;
import z2.y2_2;

/**
 * kind picks the task, and target must be of the type that kind expects, or the cast throws
 * ClassCastException.
 */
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
          MainActivity activity = ((TimeoutTicker) target).activity;
          MainActivity act0 = MainActivity.instance;
          activity.updateStatusViews();
          break;
        }
      case 1:
        ((ScrollAction) target).scrollDown();
        break;
      case 2:
        // Case 2 checks HomeActivity.instance, while cases 3 to 7 check MainActivity.instance.
        if (HomeActivity.instance != null) {
          ((SetTextTask) target).view.setText(AppUtils.firstLabel);
        }
        break;
      case 3:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(AppUtils.secondLabel);
        }
        break;
      case 4:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(AppUtils.thirdLabel);
        }
        break;
      case 5:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(AppUtils.fourthLabel);
        }
        break;
      case 6:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(AppUtils.fifthLabel);
        }
        break;
      case 7:
        if (MainActivity.instance != null) {
          ((SetTextTask) target).view.setText(AppUtils.sixthLabel);
        }
        break;
      case 8:
        {
          // Posted by the default case, so the target wraps the SocialActivity
          UiTaskRunnable outer = (UiTaskRunnable) target;
          SocialActivity socialActivity = (SocialActivity) outer.target;
          SocialActivity current = SocialActivity.instance;
          // A failed banner setup is only logged, so the native ads below are still requested.
          try {
            (socialActivity.adView = (AdView) socialActivity.findViewById(R.id.adview)).setVisibility(0);
            i.g_2 bannerBuilder = new i.g_2(11);
            s2.f_2 bannerRequest = new s2.f_2(bannerBuilder);
            socialActivity.adView.b(bannerRequest);
          } catch (Exception e) {
            e.printStackTrace();
          }
          SocialActivity adsActivity = (SocialActivity) outer.target;
          // Both lists are created together, only when nativeAds is null, so ads already loaded
          // are kept.
          if (adsActivity.nativeAds == null) {
            adsActivity.nativeAds =
                new ArrayList<>();
            adsActivity.pendingNativeAds =
                new ArrayList<>();
          }
          s2.d_2 adLoaderBuilder =
                  new s2.d_2(
                      adsActivity,
                      "ca-app-pub-0000000000000000/0000000000");
          adLoaderBuilder.b(new SocialAdCallback(adsActivity));
          adLoaderBuilder.c(new NativeAdAdapter(adsActivity, 2));
          s2.u_2 builder = new s2.u_2(0);
          builder.b = true;
          builder.a = false;
          s2.u_2 opts = new s2.u_2(builder);
          try {
            // Setting native ad options over the remote call may throw RemoteException; it is
            // logged and loading goes on without these options.
            adLoaderBuilder.b.G0(new ch(4, false, -1, false, 1, new y2_2(opts), false, 0, 0, false, 1 - 1));
          } catch (RemoteException e) {
            b3.g0_2.k("Failed to specify native ad options", e);
          }
          s2.e_2 loader = adLoaderBuilder.a();
          i.g_2 req =
              new i.g_2(11);
          loader.a(new s2.f_2(req));
          break;
        }
      default:
        {
          SocialActivity socialActivity = (SocialActivity) target;
          // When ads are off, the loaded-ads screen is shown at once and no request is made.
          if (GoogleWalletMain.shouldShowAds(socialActivity)) {
            Activity current = SocialActivity.instance;
            if (current != null) {
              // The ad work is posted to the current SocialActivity instance and is skipped when
              // it is null.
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
