/*
 * Implements LayoutBinder by holding one CollapsingToolbarLayout, fixed at construction.
 */
package unnamed;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarHolder implements LayoutBinder {

    public final CollapsingToolbarLayout toolbar;

    //region Constructor
    public ToolbarHolder(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }
    //endregion
}
