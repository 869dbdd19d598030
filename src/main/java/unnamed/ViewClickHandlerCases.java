package unnamed;

/** Kinds 9 of {@link ViewClickHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ViewClickHandlerCases {
    // from ViewClickHandler, public final void onClick(...)
    public final void onClick(View v) {
        switch (this.kind) {
            case 9:
                MenuItemImpl menuItemImpl = null;
                ToolbarMenuHolder menuHolder = ((Toolbar) this.target).M;
                if (menuHolder != null) {
                    menuItemImpl = menuHolder.expandedItem;
                }
                // Collapses only when an action view is currently expanded; otherwise this is a
                // no-op.
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                    return;
                }
                return;
        }
    }
}
