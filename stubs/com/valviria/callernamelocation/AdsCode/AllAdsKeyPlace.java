/*
 * Both methods have empty bodies.
 */
package com.valviria.callernamelocation.AdsCode;

import android.content.Context;

/** Stand-in for the ad network, which can't be had here: no interstitial ads. */
public class AllAdsKeyPlace {
    public static void LoadInterstitialAds(Context context) {
    }

    public static void ShowInterstitialAdsOnCreate(Context context) {
    }
}
