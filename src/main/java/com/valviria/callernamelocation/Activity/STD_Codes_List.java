/*
 * Shows the std_codes rows in a filterable list. Each row is split at its last space into an
 * STDCodesConstructor, and all of them go into one STDCodesAdapter. Every edit of the search field
 * hands the field's whole text to that adapter's filter.
 */
package com.valviria.callernamelocation.Activity;

import android.os.Bundle;
import android.text.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

import java.util.*;

public class STD_Codes_List extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_codes_list);
        List<STDCodesConstructor> codes = new ArrayList<STDCodesConstructor>();
        for (String row : getResources().getStringArray(R.array.std_codes)) {
            int space = row.lastIndexOf(' ');
            // space + 2 also drops the code's first character, so "Mumbai 022" passes "22" first
            // and "Mumbai" second.
            codes.add(new STDCodesConstructor(row.substring(space + 2), row.substring(0, space)));
        }
        final STDCodesAdapter adapter = new STDCodesAdapter(this, codes);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the full text, so clearing the field filters by the
                // empty string.
                adapter.filter(s.toString());
            }
        });
    }
}
