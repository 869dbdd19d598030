/*
 * Holds the divider, label and value views of a row layout; bind looks each one up by id under the
 * root view and throws NullPointerException naming the first id it cannot find.
 */
package unnamed;

import util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class ItemRowBinding {
    public final View divider;

    public final TextView tvLabel;

    public final TextView tvValue;

    public ItemRowBinding(
            View divider,
            TextView tvLabel,
            TextView tvValue
    ) {
        this.divider = divider;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }

    public static ItemRowBinding bind(View rootView) {
        // i tracks the id currently being looked up, so the error names the view that is missing.
        int i;
        i = R.id.divider;
        View divider = ViewFinder.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            i = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvLabel);
            if (tvLabel != null) {
                i = R.id.tvValue;
                TextView tvValue = (TextView) ViewFinder.findChildViewById(rootView, R.id.tvValue);
                if (tvValue != null) {
                    // The root view must be a LinearLayout.
                    LinearLayout layout = (LinearLayout) rootView;
                    return new ItemRowBinding(divider, tvLabel, tvValue);
                }
            }
        }
        // getResourceName turns the missing numeric id back into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
