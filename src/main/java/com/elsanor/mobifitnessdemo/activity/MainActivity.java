/*
 * Passes the saved state, the main layout, the intent's action extra and false to the inherited
 * setup.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import com.elsanor.mobifitnessdemo.R;

public class MainActivity extends MobifitnessActivity {
    @Override
    protected void onCreate(Bundle state) {
        onCreate(state, R.layout.activity_main, getIntent().getStringExtra("EXTRA_ACTION"), false);
    }
}
