/*
 * Routes a view's focus changes to one of several targets, picked by the integer kind given at
 * construction. Each kind casts the target to the class it expects, so a mismatched pair throws
 * ClassCastException on the first focus change.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.activity.SearchActivity;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    /**
     * The kind must match the target's class: 1 needs a VisibilityController, 2 a
     * FocusStateHolder, and any other value, 0 included, a SearchActivity.
     */
    public FocusListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Kind 0: only the beacon SDK's native template view builds it, and nothing live builds that view (moved out too); moved to FocusListenerCases.
            case 1:
                VisibilityController controller = (VisibilityController) obj;
                controller.updateVisibility(controller.shouldShow());
                return;
            case 2:
                FocusStateHolder holder = (FocusStateHolder) obj;
                holder.focused = hasFocus;
                holder.refresh();
                // The refresh above already sees focused as false, and only then is the holder
                // unchecked and its pending flag cleared.
                if (!hasFocus) {
                    holder.setChecked(false);
                    holder.pending = false;
                    return;
                }
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) obj;
                int unused = SearchActivity.r;
                // Only a gain of focus sets the activity's flag; a loss leaves it as it was.
                if (hasFocus) {
                    searchActivity.o = true;
                    return;
                }
                return;
        }
    }
}
