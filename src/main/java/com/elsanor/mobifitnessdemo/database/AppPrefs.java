/*
 * Reads values from the private "app" preferences file, each with a default for an absent key.
 */
package com.elsanor.mobifitnessdemo.database;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private final SharedPreferences prefs;
    private final int displayHeight;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        displayHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenHeight() {
        // Without a stored value, returns the display height taken at construction, e.g. 1920 on a
        // 1920-pixel-tall screen.
        return prefs.getInt("screenHeight", displayHeight);
    }

    public int getUnreadNotificationCount() {
        // Zero until a count is stored.
        return prefs.getInt("unreadNotificationCount", 0);
    }
}
