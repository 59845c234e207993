/*
 * Finds the region of a typed number. A number starting with + is matched against the isd_codes
 * rows and any other against std_codes. The name of the row whose code is the longest prefix goes
 * into the result view.
 */
package com.valviria.callernamelocation.Activity;

import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.valviria.callernamelocation.R;

public class Caller_SearchByUser extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_search);
        EditText number = findViewById(R.id.number);
        findViewById(R.id.search).setOnClickListener(view -> {
            String digits = number.getText().toString();
            // Empty input only marks the field with an error; the result view keeps whatever text
            // it had before.
            if (digits.isEmpty()) {
                number.setError(getString(R.string.enter_number));
                return;
            }
            ((TextView) findViewById(R.id.result)).setText(digits.startsWith("+")
                    ? longestMatch(R.array.isd_codes, digits)
                    : longestMatch(R.array.std_codes, "0" + digits.replaceFirst("^0", "")));
        });
    }

    /** The name in the row whose code (after its last space, with its 0 or +) longest begins the number. */
    private String longestMatch(int rows, String number) {
        String found = getString(R.string.not_found);
        int length = 0;
        for (String row : getResources().getStringArray(rows)) {
            int space = row.lastIndexOf(' ');
            // row.length() - space is the code's length plus one: "Mumbai 022" gives 4 and matches
            // "022123". The strict > keeps the first row among codes of equal length.
            if (row.length() - space > length && number.startsWith(row.substring(space + 1))) {
                found = row.substring(0, space);
                length = row.length() - space;
            }
        }
        return found;
    }
}
