/*
 * Wraps the given context, passing every Context call straight to it.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.content.Context;
import android.content.ContextWrapper;

public class SpellingResHelper extends ContextWrapper {
    public SpellingResHelper(Context context) {
        super(context);
    }
}
