// Stand-in for an ads SDK banner ad provider interface (renamed p11).
package com.google.android.gms.internal.ads;

import banner.BannerAd;

public interface p11 {
    BannerAd createBannerAd();
}
