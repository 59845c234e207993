package com.valviria.callernamelocation.AdsCode;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the ad network's banners, which can't be had here: the containers stay empty. */
public class CommonAds {
    public static void NativeBannerAds(Context context, RelativeLayout adsContainer, RelativeLayout bannerLayout) {
    }

    public static void BannerAds(Context context, RelativeLayout bannerContainer) {
    }
}
