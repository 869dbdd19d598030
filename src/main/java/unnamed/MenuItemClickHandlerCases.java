package unnamed;

/** Kinds 4 of {@link MenuItemClickHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MenuItemClickHandlerCases {
    // from MenuItemClickHandler, public final boolean onMenuItemClick(...)
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 4: {
                // The click result comes from the receiver listener, not from this handler.
                return ((MenuItem.OnMenuItemClickListener)this.receiver).onMenuItemClick(((MenuVisibilityListener)this.target).wrapMenuItem(item));
            }
        }
    }
}
