package com.valviria.callernamelocation.AdsCode;

import android.content.Context;

/** Stand-in for the ad network's interstitial ads, which can't be had here: it shows none. */
public class AllAdsKeyPlace {
    public static void LoadInterstitialAds(Context context) {
    }

    public static void ShowInterstitialAdsOnCreate(Context context) {
    }
}
