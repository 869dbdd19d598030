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

    // from ViewClickHandler, public final void onClick(...)
    public final void onClick(View v) {
        switch (this.kind) {
            case 7:
                SwipeLayout swipeLayout = (SwipeLayout) this.target;
                int swipeDefault = SwipeLayout.w;
                // Forwards a row click only while the swipe layout is closed. A click on an opened
                // row is not passed on as an item click.
                if (swipeLayout.getOpenStatus() == SwipeOpenStatus.Close) {
                    ViewParent parent = swipeLayout.getParent();
                    if (parent instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) parent;
                        int position = adapterView.getPositionForView(swipeLayout);
                        // -1 means the adapter view has no position for this view, so nothing is
                        // clicked.
                        if (position != -1) {
                            // getChildAt takes an index among visible children. For example,
                            // position 12 with first visible 10 gives child 2.
                            adapterView.performItemClick(adapterView.getChildAt(position - adapterView.getFirstVisiblePosition()), position, adapterView.getAdapter().getItemId(position));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ((DispatchHolder) this.target).hideLoading();
                return;
        }
    }

    // from ViewClickHandler, public final void onClick(...): built only by the unbuilt copy of the writer screen
    public final void onClick(View v) {
        switch (this.kind) {
            case 18:
                ((WriterDetailFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}
