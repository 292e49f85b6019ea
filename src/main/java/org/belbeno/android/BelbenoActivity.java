package org.belbeno.android;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities. The detail screens turn on the Up arrow, which goes back.
 */
public class BelbenoActivity extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
