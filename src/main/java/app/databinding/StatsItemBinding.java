/*
 * View binding for a row with a title and a subtitle text view, built from an existing root view
 * by bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.R;

import util.ViewFinder;

public final class StatsItemBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    private StatsItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2
    ) {
        this.rootView = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @NonNull
    public static StatsItemBinding bind(@NonNull View root) {
        // id tracks the lookup in progress, so the exception names the first view not found.
        // Example: title found but subtitle missing leaves id at R.id.subtitle.
        int id = R.id.title;
        TextView primary = (TextView) ViewFinder.findChildViewById(root, R.id.title);
        if (primary != null) {
            id = R.id.subtitle;
            TextView secondaryText = (TextView) ViewFinder.findChildViewById(root, R.id.subtitle);
            if (secondaryText != null) {
                // The root itself must be a LinearLayout, otherwise the cast throws
                // ClassCastException.
                return new StatsItemBinding((LinearLayout) root, primary, secondaryText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
