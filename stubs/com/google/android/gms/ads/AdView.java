// Stand-in for the Google Mobile Ads banner view (AdView): a plain ViewGroup that holds its settings;
// a load shows nothing and tells the listener it loaded, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import adconfig.AdSizes;
import adcore.AdLoadRequest;
import adsdk.AdEventListener;

public class AdView extends ViewGroup {
    public String adUnitId;
    public AdEventListener adListener;
    public AdSizes adSize;
    public AdLoadRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(AdSizes size) {
        this.adSize = size;
    }

    // loadAd
    public void b(AdLoadRequest request) {
        this.request = request;
        // Every load succeeds here; the SDK may report onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    // Nothing is shown, so the view takes no room unless its size is set exactly.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
