/*
 * Builds a bar of text lines and buttons, added in call order to a horizontal LinearLayout, and
 * shows it along the bottom of the activity's content frame for three seconds.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.view.*;
import android.widget.*;

public class Snackbar {
    private final LinearLayout bar;

    private Snackbar(Activity activity) {
        bar = new LinearLayout(activity);
        bar.setBackgroundColor(0xFFFFE082);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        // A title is just another text line, the same as a message.
        return message(title);
    }

    public Snackbar message(String message) {
        TextView text = new TextView(bar.getContext());
        text.setText(message);
        bar.addView(text);
        return this;
    }

    public Snackbar action(int textId, Runnable action) {
        Button button = new Button(bar.getContext());
        button.setText(textId);
        // The given action runs on each click of the button.
        button.setOnClickListener(v -> action.run());
        bar.addView(button);
        return this;
    }

    public void show() {
        // The cast holds because with() builds the bar from an Activity.
        ViewGroup content = ((Activity) bar.getContext()).findViewById(android.R.id.content);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Removes the bar after 3000 ms; call show once per bar, since adding a view that already
        // has a parent throws.
        bar.postDelayed(() -> content.removeView(bar), 3000);
    }
}
