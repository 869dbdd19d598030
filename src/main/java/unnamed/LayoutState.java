/*
 * Plain mutable record of a view's left, top, right and bottom bounds, two views, a helper, pager,
 * sheet state, listener, five boolean flags and a saved Bundle; it has no logic, so its users read
 * and write the fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutState {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public LayoutHelper helper;
    public View primaryView;
    public View secondaryView;
    public ExpandedMenuPresenter pager;
    public ActionMenuState sheetState;
    public LayoutListener listener;
    public boolean animatingFlag;
    public boolean enabledFlag;
    public boolean visibleFlag;
    public boolean pendingFlag;
    public boolean restoredFlag;
    public Bundle savedState;
}
