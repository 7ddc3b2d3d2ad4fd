package com.elsanor.mobifitnessdemo.ui.utils;

import android.view.View;

/** Follows the soft keyboard over a view; no screen asks it yet, so it keeps nothing. */
public class KeyboardTracker {
    public KeyboardTracker(View view, int screenHeight) {
    }
}
