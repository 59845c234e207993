/*
 * Shows the latest latitude and longitude. onCreate asks for fine location, and the grant callback
 * subscribes this activity to every enabled provider. Each fix overwrites the text, and onDestroy
 * unsubscribes.
 */
package com.valviria.callernamelocation.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.*;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class TrackerLiveLocation extends AppCompatActivity implements LocationListener {
    LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only providers enabled at grant time are used; if none is, nothing is registered and
            // the text never changes.
            for (String provider : locationManager.getProviders(true)) {
                // Zero time and distance thresholds deliver every fix, so with several providers
                // the one that reports last is shown.
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        }
    }

    /**
     * Doubles print as Java writes them, so latitude 28.5 with no longitude set shows "28.5, 0.0".
     */
    @Override
    public void onLocationChanged(Location location) {
        ((TextView) findViewById(R.id.text)).setText(location.getLatitude() + ", " + location.getLongitude());
    }

    @Override
    protected void onDestroy() {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
}
