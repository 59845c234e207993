/*
 * Hub screen that loads and shows an interstitial ad on creation, fills the native and banner ad
 * slots, and then wires four tiles and a back arrow to other screens. The device info, system
 * usage and caller information tiles start their activities directly. The audio tile first checks
 * for the write-system-settings grant on Android 6.0 and later. If the grant is missing it sends
 * the user to the system grant page. The audio manager opens only when the grant is already
 * present.
 */
package com.valviria.callernamelocation.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.AdsCode.AllAdsKeyPlace;
import com.valviria.callernamelocation.AdsCode.CommonAds;
import com.valviria.callernamelocation.R;
import com.valviria.callernamelocation.audio.Audio_Manager_Activity;
import com.valviria.callernamelocation.device.DeviceInfoActivity;
import com.valviria.callernamelocation.sdkad.AppPrefs;
import com.valviria.callernamelocation.system.SystemUsageActivity;

public class MobileTools extends AppCompatActivity {
    AppPrefs appPrefs;
    RelativeLayout device_info;
    RelativeLayout system;
    RelativeLayout audio;
    RelativeLayout audio1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_tools);

        AllAdsKeyPlace.LoadInterstitialAds(MobileTools.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MobileTools.this);

        // The native ad goes into adsContainer with bannerLayout passed alongside it, and the
        // standard banner goes into bannerContainer.
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer),
                findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));
        appPrefs = new AppPrefs(this);
        device_info = findViewById(R.id.device_info);
        system = findViewById(R.id.system);
        audio = findViewById(R.id.audio);
        audio1 = findViewById(R.id.audio1);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        device_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), DeviceInfoActivity.class));
            }
        });
        system.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SystemUsageActivity.class));
            }
        });
        audio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),
                        CallerInformation.class));
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Settings.System.canWrite exists only from API 23 (M), so on older devices this
                // tap returns without opening anything.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }

                // Without the grant, the system Manage Write Settings page is opened for this
                // app's package URI under request code 200, and this tap does not reach the audio
                // screen. That screen opens only in the else branch, when the grant is already
                // present.
                if (!Settings.System.canWrite(getApplicationContext())) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + getPackageName())), 200);
                } else {

                    startActivity(new Intent(MobileTools.this, Audio_Manager_Activity.class));
                }


            }
        });

    }

    /**
     * Keeps the default back handling, which finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
