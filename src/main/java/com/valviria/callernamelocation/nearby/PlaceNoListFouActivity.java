/*
 * Lists the places rows. Tapping one sends a geo URI, with the row text as its search query, to
 * whichever map app handles ACTION_VIEW.
 */
package com.valviria.callernamelocation.nearby;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class PlaceNoListFouActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ListView list = findViewById(R.id.list);
        list.setAdapter(ArrayAdapter.createFromResource(this, R.array.places, android.R.layout.simple_list_item_1));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(parent.getItemAtPosition(position).toString())))));
    }
}
