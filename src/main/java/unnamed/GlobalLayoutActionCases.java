/*
 * Global-layout callbacks that switch on kind and act on target, whose type each kind fixes. Some
 * kinds remove the listener on their first call so they run once. The popup kinds re-show a popup
 * after layout, or dismiss it once its anchor is gone or hidden. The default kind keeps a tracked
 * view's screen rectangle current and notifies only when it changes.
 */
package unnamed;

/** Kinds 2, 3, 6, 7, 8 (and, below, 0, 1, 5) of {@link GlobalLayoutAction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class GlobalLayoutActionCases {
    // from GlobalLayoutAction, public final void onGlobalLayout(...)
    public final void onGlobalLayout() {
        // Each case casts target to the type its kind implies, so a kind paired with a target of
        // another type throws ClassCastException.
        switch (kind) {
            // Removing itself inside the callback makes this listener fire only once.
            case 2:
                ((AnchorOwner) target).anchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            case 3:
                MenuPopup menuPopup = (MenuPopup) target;
                ArrayList popupItems = menuPopup.items;
                // Only a showing menu with at least one item whose first popup is not modal is
                // re-laid out; an empty or modal menu is left as it is.
                if (menuPopup.isShowing() && popupItems.size() > 0 && !((MenuItemPopup) popupItems.get(0)).popup.modal) {
                    View menuAnchor = menuPopup.anchor;
                    // A null or hidden anchor dismisses the whole menu instead of re-showing
                    // popups against a stale position.
                    if (menuAnchor == null || !menuAnchor.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    // Each item's popup is shown again so it repositions after the new layout.
                    Iterator it = popupItems.iterator();
                    while (it.hasNext()) {
                        ((MenuItemPopup) it.next()).popup.show();
                    }
                    return;
                }
                return;
            case 6:
                ScrollController scrollController = (ScrollController) target;
                // Removed first, so the offset is applied once per registration.
                scrollController.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int state = scrollController.state;
                // Only state 2 gets through: state 3 passes the first test but fails the second,
                // so it posts nothing.
                if ((state == 2 || state == 3) && state == 2) {
                    int offset = scrollController.config.offset;
                    // A negative offset posts no scroll.
                    if (offset >= 0) {
                        // Posted, so the scroll runs after this callback returns.
                        scrollController.container.post(new OffsetRunnable(this, offset, 3));
                    }
                }
                return;
            case 7:
                ((AnchorHost) target).anchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            case 8:
                DropdownHolder dropdownHolder = (DropdownHolder) target;
                MenuPopupBase dropdownPopup = dropdownHolder.popup;
                // A dropdown that is not showing, or whose popup is modal, is left untouched.
                if (!dropdownHolder.isShowing() || dropdownPopup.modal) {
                    return;
                }
                View dropdownAnchor = dropdownHolder.anchor;
                if (dropdownAnchor == null || !dropdownAnchor.isShown()) {
                    dropdownHolder.dismiss();
                    return;
                } else {
                    dropdownPopup.show();
                    return;
                }
        }
    }

    // from GlobalLayoutAction, public final void onGlobalLayout(...)
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                androidx.appcompat.widget.b spinner = (androidx.appcompat.widget.b) target;
                if (!spinner.getInternalPopup().a()) {
                    spinner.f.e(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                // Removal depends on a non-null observer; a null observer leaves the listener
                // registered.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                SpinnerPopupWindow spinnerPopupWindow = (SpinnerPopupWindow) target;
                View spinnerView = spinnerPopupWindow.spinner;
                spinnerPopupWindow.getClass();
                if (!spinnerView.isAttachedToWindow() || !spinnerView.getGlobalVisibleRect(spinnerPopupWindow.tempRect)) {
                    spinnerPopupWindow.dismiss();
                    return;
                } else {
                    // The content width is computed before show so the popup is sized to its
                    // content.
                    spinnerPopupWindow.computeContentWidth();
                    spinnerPopupWindow.show();
                    return;
                }
            // The task runs on every layout pass, because this kind never removes its listener.
            case 5:
                ((TaskHolder) target).execute();
                return;
        }
    }

    // from GlobalLayoutAction, onGlobalLayout(): the default branch
    public final void onGlobalLayout() {
        switch (this.kind) {
            default:
                HitTracker hitTracker = (HitTracker) target;
                Rect lastRect = hitTracker.lastRect;
                int[] location = hitTracker.location;
                Rect hitRect = hitTracker.hitRect;
                // Once tracking is off, stop(null) ends it rather than measuring again.
                if (!hitTracker.tracking) {
                    hitTracker.stop(null);
                    return;
                }
                Reference reference = hitTracker.anchorRef;
                if (reference == null) {
                    return;
                }
                View trackedView = (View) reference.get();
                // If the referenced view has been cleared, the callback returns without stopping
                // tracking.
                if (trackedView == null) {
                    return;
                }
                trackedView.getHitRect(hitRect);
                trackedView.getLocationOnScreen(location);
                // lastRect keeps the rectangle before the offset, so changes are compared in
                // parent coordinates; e.g. hit rect (10,20,110,70) at location (30,200) gives
                // screen rect (30,200,130,250).
                if (!hitRect.equals(lastRect)) {
                    lastRect.set(hitRect);
                    hitRect.offsetTo(location[0], location[1]);
                    hitTracker.screenRect.set(hitRect);
                    hitTracker.notifyChanged();
                }
                return;
        }
    }
}
