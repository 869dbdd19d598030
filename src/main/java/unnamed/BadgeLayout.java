/*
 * A RelativeLayout whose public child-view fields are assigned by other code, plus a counter badge
 * that shows a positive count and hides otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class BadgeLayout extends RelativeLayout {
    public View contentView;
    public TextView countView;
    public View dotView;
    public TextView labelView;
    public AppCompatImageView iconView;
    /** The main action bar, built once by the account screen and moved between its views. */
    public static BadgeLayout shared;

    /**
     * A count of 3 shows "3"; zero or a negative count uses GONE, so the badge also gives up its
     * layout space. countView must already be assigned.
     */
    public final void setCount(int count) {
        if (count > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(count + "");
        } else {
            countView.setVisibility(View.GONE);
        }
    }

    public BadgeLayout(Context context) {
        super(context);
    }
}
