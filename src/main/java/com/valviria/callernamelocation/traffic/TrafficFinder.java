/*
 * Opens a traffic map in whatever app handles the web URL, then finishes at once. This screen
 * never shows, and Back returns to the previous one.
 */
package com.valviria.callernamelocation.traffic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.*;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TrafficFinder extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = "https://www.google.com/maps/@?api=1&map_action=map&layer=traffic";
        // The permission is only checked, never requested. Without it, or with no last passive
        // fix, the map opens uncentered; a fix at 28.5, 0.0 adds &center=28.5,0.0.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = ((LocationManager) getSystemService(LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (location != null) {
                url += "&center=" + location.getLatitude() + "," + location.getLongitude();
            }
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }
}
