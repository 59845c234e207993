/*
 * Both banner methods have empty bodies.
 */
package com.valviria.callernamelocation.AdsCode;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the ad network, which can't be had here: no banners. */
public class CommonAds {
    public static void NativeBannerAds(Context context, RelativeLayout adsContainer, RelativeLayout bannerLayout) {
    }

    public static void BannerAds(Context context, RelativeLayout bannerContainer) {
    }
}
