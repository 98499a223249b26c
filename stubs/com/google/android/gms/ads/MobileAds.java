// Stand-in for the Google Mobile Ads entry point (MobileAds): keeps the request configuration.
package com.google.android.gms.ads;

import adconfig.AdRequestConfig;

public class MobileAds {
    public static AdRequestConfig requestConfiguration;

    // setRequestConfiguration
    public static void b(AdRequestConfig config) {
        requestConfiguration = config;
    }
}
