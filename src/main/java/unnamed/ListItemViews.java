/*
 * Looks up a list row's title, subtitle, two icons and edit-query views once, so binders can reuse
 * the references instead of searching the row each time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class ListItemViews {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final ImageView editQueryView;

    /**
     * findViewById returns null for an id the row lacks, so any of these fields may be null.
     */
    public ListItemViews(View view) {
        this.titleView = view.findViewById(android.R.id.text1);
        this.subtitleView = view.findViewById(android.R.id.text2);
        this.iconView = view.findViewById(android.R.id.icon1);
        this.secondaryIconView = view.findViewById(android.R.id.icon2);
        this.editQueryView = view.findViewById(R.id.edit_query);
    }
}
