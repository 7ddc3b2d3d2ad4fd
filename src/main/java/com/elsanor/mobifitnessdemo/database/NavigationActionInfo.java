/*
 * Holds a navigation item's display title; Action limits action strings to "none" and "schedule".
 */
package com.elsanor.mobifitnessdemo.database;

import androidx.annotation.StringDef;

public class NavigationActionInfo {
    @StringDef({"none", "schedule"})
    public @interface Action {
    }

    public final String title;

    public NavigationActionInfo(String title) {
        this.title = title;
    }
}
