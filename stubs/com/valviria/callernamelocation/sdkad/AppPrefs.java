/*
 * Constructor ignores context.
 */
package com.valviria.callernamelocation.sdkad;

import android.content.Context;

/** Stand-in for the ad network, which can't be had here: no preferences. */
public class AppPrefs {
    public AppPrefs(Context context) {
    }
}
