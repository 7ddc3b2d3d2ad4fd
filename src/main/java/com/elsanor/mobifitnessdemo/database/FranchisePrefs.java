/*
 * Maps a navigation action to its title by looking up the string resource named "navigation_" plus
 * the action.
 */
package com.elsanor.mobifitnessdemo.database;

import android.content.Context;

public class FranchisePrefs {
    private final Context context;

    public FranchisePrefs(Context context) {
        this.context = context;
    }

    public NavigationActionInfo findNavigationItemByAction(String action) {
        int id = context.getResources().getIdentifier("navigation_" + action, "string", context.getPackageName());
        // getIdentifier gives 0 when no such resource exists, so an unknown action yields null.
        return id == 0 ? null : new NavigationActionInfo(context.getString(id));
    }
}
