/*
 * Menu screen that loads and shows an interstitial on creation and fills the native and banner ad
 * slots. It then wires tiles to number search, live location, ISD and STD code lists, nearby
 * places, traffic, SIM info, bank services and the tools screen. onCreate binds the first four
 * tiles itself and hands the rest to bindview. The live-location, nearby-places and traffic tiles
 * share one guard: they open their screen only when CheckGps.isLocationEnabled returns true.
 * Otherwise they store a label in the shared feature field and show a dialog that offers the
 * system location settings.
 */
package com.valviria.callernamelocation.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.AdsCode.AllAdsKeyPlace;
import com.valviria.callernamelocation.AdsCode.CommonAds;
import com.valviria.callernamelocation.R;
import com.valviria.callernamelocation.bank.Bank_service_activity;
import com.valviria.callernamelocation.isd.ISD_Codes_List;
import com.valviria.callernamelocation.nearby.PlaceNoListFouActivity;
import com.valviria.callernamelocation.sdkad.AppPrefs;
import com.valviria.callernamelocation.siminfo.Sim_info_activity;
import com.valviria.callernamelocation.traffic.TrafficFinder;

public class NumberLocation extends AppCompatActivity {
     RelativeLayout loc_num;
    RelativeLayout isd; RelativeLayout std;
    /**
     * context is this activity itself. The click handlers use it for intents, the location check
     * and the dialog, and cast it back to Activity to test isFinishing.
     */
    public Context context=this;
    RelativeLayout arroundmeplaces;
    RelativeLayout btn_traffic_alerts;
    /**
     * Holds the label of the tile that last failed the location check. showGPSDisabledAlertToUser
     * reads it, so each handler sets it just before showing the dialog.
     */
    String feature;
    AppPrefs appPrefs;
   RelativeLayout loc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_location);

        AllAdsKeyPlace.LoadInterstitialAds(NumberLocation.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(NumberLocation.this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer),
                findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));
        loc_num = findViewById(R.id.loc_num);
        std = findViewById(R.id.std);
        loc = findViewById(R.id.loc);
        isd=findViewById(R.id.isd);
        // Runs after the four tiles above are bound and wires the remaining tiles from the same
        // layout.
        bindview();

        ImageView back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loc_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Caller_SearchByUser.class));

            }
        });
        loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckGps.isLocationEnabled(context)) {
                    startActivity(new Intent(context, TrackerLiveLocation.class));
                }
                else{
                    // The dialog is built on this activity, so it is skipped while the activity is
                    // finishing; in that case the tap has no visible effect.
                    if(!((Activity) context).isFinishing()){
                        feature = getString(R.string.loc);
                        showGPSDisabledAlertToUser();
                    }

                }

            }
        });

        isd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getApplicationContext(),ISD_Codes_List.class));
            }
        });

        std.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),STD_Codes_List.class));
            }
        });
    }
    /**
     * Wires the nearby-places, traffic, SIM info, bank and tools tiles. The first two use the same
     * location guard as the live-location tile, each with its own feature label, while the last
     * three open their screens unconditionally.
     */
    private void bindview() {
        arroundmeplaces = findViewById(R.id.arroundmeplaces);

        arroundmeplaces.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (CheckGps.isLocationEnabled(context)) {
                            startActivity(new Intent(context, PlaceNoListFouActivity.class));
                        }else{
                            if(!((Activity) context).isFinishing()){
                                feature = getString(R.string.arroundmeplaces);
                                showGPSDisabledAlertToUser();
                            }
                        }
                    }


                }
        );
        btn_traffic_alerts = findViewById(R.id.btn_traffic_alerts);
        btn_traffic_alerts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (CheckGps.isLocationEnabled(context)) {
                            startActivity(new Intent(context, TrafficFinder.class));
                        }else{
                            if(!((Activity) context).isFinishing()){
                                feature = getString(R.string.btn_traffic_alerts);
                                showGPSDisabledAlertToUser();
                            }
                        }
                    }


                }
        );
        // sim_info, bank and setting are fields declared after this method; they are assigned here
        // as the layout is bound.
        sim_info= findViewById(R.id.sim_info);



        sim_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(NumberLocation.this, Sim_info_activity.class));

                            }
                        }
        );
        bank= findViewById(R.id.bank);
        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NumberLocation.this, Bank_service_activity.class));
            }
        });

        setting = findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MobileTools, the tools screen with the device info, system usage, caller
                // information and audio tiles.
                startActivity(new Intent(NumberLocation.this, MobileTools.class));
            }
        });

    }

    RelativeLayout sim_info;
    RelativeLayout bank;
    RelativeLayout setting;

    /**
     * Builds a dialog whose message is the stored feature label, a space, then the no_gps string.
     * Because it is not cancelable, the back key and outside taps leave it open, and the user must
     * pick a button. The positive button opens the system location source settings, and the
     * negative button cancels the dialog.
     */
    public void showGPSDisabledAlertToUser() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(feature + " " + getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Opening the settings page does not start the requested screen.
                                // The location check runs only on click, so the tile must be
                                // tapped again after location is switched on.
                                NumberLocation.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.compass_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();
    }
    /**
     * Back finishes this screen directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
