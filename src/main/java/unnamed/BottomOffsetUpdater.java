package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

/**
 * Keeps a view clear of the bottom tab bar: its bottom padding (or, built with the view first, its bottom margin)
 * is the layout's own value plus the bar's current bottom space.
 */
public final class BottomOffsetUpdater implements Observer<Integer> {
    public final View view;
    public final int base;
    public final boolean margin;

    public BottomOffsetUpdater(int basePadding, View view) {
        this.view = view;
        this.base = basePadding;
        this.margin = false;
    }

    public BottomOffsetUpdater(View view, int baseMargin) {
        this.view = view;
        this.base = baseMargin;
        this.margin = true;
    }

    @Override
    public void onChanged(Integer space) {
        int offset = base + (space != null ? space : 0);
        if (margin) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = offset;
            view.setLayoutParams(params);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), offset);
        }
    }
}
