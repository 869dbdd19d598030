/*
 * View binding for a layout with title and subtitle text views; inflate wraps an already-inflated
 * root rather than creating views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.R;

import util.ViewFinder;

public final class StatsRowBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    private StatsRowBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2
    ) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }


    @NonNull
    public static StatsRowBinding inflate(@NonNull View root) {
        // Looks up title first, then subtitle. id holds the one being looked up, so a missing
        // title is reported before subtitle is even checked.
        int id = R.id.title;
        TextView title = (TextView) ViewFinder.findChildViewById(root, R.id.title);
        if (title != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewFinder.findChildViewById(root, R.id.subtitle);
            if (subtitle != null) {
                // The root must be a LinearLayout; the first lookup result becomes titleText and
                // the second becomes subtitleText.
                return new StatsRowBinding((LinearLayout) root, title, subtitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
