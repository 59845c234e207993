/*
 * Lists the device call log in a two-line list. onCreate only asks for READ_CALL_LOG. The grant
 * callback then queries the log and binds each row's number to the upper line and its cached name
 * to the lower one.
 */
package com.valviria.callernamelocation.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.CallLog;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class CallerInformation extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, and the request code is ignored. On denial, or an empty
        // array from a cancelled request, no adapter is set and the list stays blank.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((ListView) findViewById(R.id.list)).setAdapter(new SimpleCursorAdapter(this,
                    android.R.layout.simple_list_item_2, getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER),
                    new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME},
                    new int[]{android.R.id.text1, android.R.id.text2}, 0));
        }
    }
}
