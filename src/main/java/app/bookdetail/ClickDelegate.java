/*
 * Adapts BookDetailFragment to VoidAction, so invoking the action runs the fragment's book access
 * check.
 */
package app.bookdetail;

import app.feature.VoidAction;

// Forwards the action to BookDetailFragment.
public final class ClickDelegate implements VoidAction {
    public final BookDetailFragment host;

    public ClickDelegate(BookDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void invoke() {
        host.checkBookAccess();
    }
}
