/*
 * Reports location as on when either the GPS or the network provider is enabled; other providers,
 * such as passive, are not checked.
 */
package com.valviria.callernamelocation.Activity;

import android.content.Context;
import android.location.LocationManager;

public class CheckGps {
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
