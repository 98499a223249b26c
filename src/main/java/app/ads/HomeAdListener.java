/*
 * One object that serves HomeActivity as several callbacks: ad closed (does nothing), scroll
 * action (opens MainActivity), app set ID result (logged) and native ad loaded. Loaded native ads
 * are kept on the activity until it is going away, and then released.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

import java.util.ArrayList;

import appset.AppSetIdResult;
import listeners.SuccessListener;
import adcontent.NativeAdContent;
import nativead.NativeAdLoadedListener;

public final class HomeAdListener implements AdClosedListener, ScrollAction, NativeAdLoadedListener, SuccessListener {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void scrollDown() {
        // Clearing the static reference first makes checks on MainActivity.instance, such as those
        // in AppOpenAdManager and SetTextTask, skip the old activity.
        MainActivity.instance = null;
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }

    @Override
    public void onAppSetIdLoaded(Object obj) {
        AppSetIdResult appSetIdInfo = (AppSetIdResult) obj;
        appSetIdInfo.getClass();
        Log.e("TAG", "showAppSetID() ID:- " + appSetIdInfo.id);
    }

    @Override
    public void onNativeAdLoaded(NativeAdContent unVar) {
        Log.d("NatAdv", "onNativeAdLoaded()");
        HomeActivity homeActivity = this.activity;
        // The ad is added before the check so that, if the activity is ending, it is destroyed
        // with the rest.
        homeActivity.nativeAds.add(unVar);
        // While the activity is alive and not being recreated, the ad is simply kept.
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing() && !homeActivity.isChangingConfigurations())
            return;
        // The activity is going away, so release every loaded ad.
        ArrayList arrayList = homeActivity.shownNativeAds;
        if (arrayList != null) for (NativeAdContent handle : (ArrayList<NativeAdContent>) arrayList) handle.destroy();
        ArrayList arrayList2 = homeActivity.nativeAds;
        if (arrayList2 != null) for (NativeAdContent handle : (ArrayList<NativeAdContent>) arrayList2) handle.destroy();
    }
}
