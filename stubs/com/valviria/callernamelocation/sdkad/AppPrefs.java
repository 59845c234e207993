package com.valviria.callernamelocation.sdkad;

import android.content.Context;

/** Stand-in for the ad SDK's preferences, which can't be had here: it holds nothing. */
public class AppPrefs {
    public AppPrefs(Context context) {
    }
}
