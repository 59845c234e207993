/*
 * Shows the isd_codes rows unchanged, one per line. Unlike the number lookup, nothing here is
 * split at the last space or matched.
 */
package com.valviria.callernamelocation.isd;

import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class ISD_Codes_List extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((ListView) findViewById(R.id.list)).setAdapter(
                ArrayAdapter.createFromResource(this, R.array.isd_codes, android.R.layout.simple_list_item_1));
    }
}
