/*
 * Fills sim_text with the SIM operator name, the SIM country ISO code and the network operator
 * name. They are read once in onCreate, so later SIM or network changes are not shown.
 */
package com.valviria.callernamelocation.siminfo;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class Sim_info_activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.sim_text,
                telephonyManager.getSimOperatorName(), telephonyManager.getSimCountryIso(),
                telephonyManager.getNetworkOperatorName()));
    }
}
