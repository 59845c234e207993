/*
 * Lists the banks rows. Tapping one opens the dialer with the text after the row's last space as
 * the number. ACTION_DIAL leaves placing the call to the user and needs no call permission.
 */
package com.valviria.callernamelocation.bank;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class Bank_service_activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ListView list = findViewById(R.id.list);
        list.setAdapter(ArrayAdapter.createFromResource(this, R.array.banks, android.R.layout.simple_list_item_1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String row = parent.getItemAtPosition(position).toString();
            // A row ending in " 09223766666" dials tel:09223766666; a row without a space is
            // dialled whole, since lastIndexOf gives -1.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + row.substring(row.lastIndexOf(' ') + 1))));
        });
    }
}
