// Stand-in for the Google Mobile Ads native ad options parcel (renamed ch): holds the values given.
package com.google.android.gms.internal.ads;

import adclient.VideoOptions;

public class ch {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptions videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapToExpand;
    public final int disableImageLoading;

    public ch(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement,
              VideoOptions videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapToExpand, int disableImageLoading) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapToExpand = tapToExpand;
        this.disableImageLoading = disableImageLoading;
    }
}
