// Part of the stand-in for Xiaomi's ad mediation SDK: the plain view that shows where an ad would,
// one solid colour with a word, and a button for the player when one is named.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {

    private Placeholder() {
    }

    /** Pressing the button removes the panel, then runs onPress. */
    public static FrameLayout make(Context context, int colour, String word, String button, Runnable onPress) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(colour);
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        panel.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (button != null) {
            addButton(panel, button, Gravity.TOP | Gravity.END, onPress);
        }
        return panel;
    }

    /** Adds a button to the panel; pressing it removes the panel, then runs onPress. */
    public static void addButton(FrameLayout panel, String word, int gravity, Runnable onPress) {
        Button press = new Button(panel.getContext());
        press.setText(word);
        press.setOnClickListener(v -> {
            ((ViewGroup) panel.getParent()).removeView(panel);
            onPress.run();
        });
        panel.addView(press, new FrameLayout.LayoutParams(-2, -2, gravity));
    }

    /** A full-screen panel over the activity, with a "Close" button. */
    public static void cover(Activity activity, int colour, String word, Runnable onClose) {
        activity.addContentView(make(activity, colour, word, "Close", onClose),
                new ViewGroup.LayoutParams(-1, -1));
    }
}
