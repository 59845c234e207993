/*
 * Shows RAM and internal data storage as used-of-total pairs, where used is total minus available.
 * Formatter.formatFileSize turns each byte count into the text passed to usage_text.
 */
package com.valviria.callernamelocation.system;

import android.app.ActivityManager;
import android.os.*;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class SystemUsageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // The total is read once and reused for both figures. With totalMem 4000000000 and
        // availMem 0, RAM shows "4.00 GB" as used and as total.
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        long total = storage.getTotalBytes();
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.usage_text,
                Formatter.formatFileSize(this, memory.totalMem - memory.availMem),
                Formatter.formatFileSize(this, memory.totalMem),
                Formatter.formatFileSize(this, total - storage.getAvailableBytes()),
                Formatter.formatFileSize(this, total)));
    }
}
