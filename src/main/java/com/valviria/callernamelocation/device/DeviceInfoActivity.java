/*
 * Fills device_text with the manufacturer, the model and the Android release string, in that
 * order. The format string's placeholders must therefore take three values in that order.
 */
package com.valviria.callernamelocation.device;

import android.os.*;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class DeviceInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.device_text,
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE));
    }
}
