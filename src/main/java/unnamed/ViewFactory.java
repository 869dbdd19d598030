/*
 * Static helpers for screens built in code: inflating a layout, reading a text view's contents as
 * a String, setting a click listener, making a LinearLayout of a given orientation, and logging an
 * analytics event with no parameters. Several methods are aliases that forward to one shared body
 * (logEvent, textOf, createLinearLayout), so a change there reaches every alias.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import com.evvotec.englisheveryday.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Views the screens build in code, the text of an input, and the plain analytics events they log. */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater takes parent's context, but the view is inflated against root, which may be
        // a different group; with attachToRoot true and a non-null root, the result is root itself
        // rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void logEvent(String name) {
        // A null bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(App.instance).logEvent(name, null);
    }

    public static void trackEvent(String name) {
        logEvent(name);
    }

    public static String textOf(TextView input) {
        // toString takes the contents at this moment, so later edits to the input don't change the
        // returned String.
        return input.getText().toString();
    }

    public static String getText(TextView input) {
        return textOf(input);
    }

    public static String readText(TextView input) {
        return textOf(input);
    }

    public static String getInputText(TextView input) {
        return textOf(input);
    }

    public static void setClickAction(View view, View.OnClickListener action) {
        view.setOnClickListener(action);
    }

    /** A LinearLayout of the given orientation (0 horizontal, 1 vertical). */
    public static LinearLayout createLinearLayout(int orientation, Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    public static LinearLayout createRow(int orientation, Context context) {
        return createLinearLayout(orientation, context);
    }

    public static LinearLayout createVerticalLayout(int orientation, Context context) {
        return createLinearLayout(orientation, context);
    }

    public static LinearLayout createLayout(int orientation, Context context) {
        return createLinearLayout(orientation, context);
    }

    public static LinearLayout createColumn(int orientation, Context context) {
        return createLinearLayout(orientation, context);
    }
}
