/*
 * Adapts BookDetailFragment to VoidAction, so a caller that holds only a VoidAction can start the
 * fragment's thumbnail download.
 */
package app.bookdetail;

import app.feature.VoidAction;

// Forwards the action to BookDetailFragment.
public final class ActionDelegate implements VoidAction {
    public final BookDetailFragment host;

    public ActionDelegate(BookDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void invoke() {
        host.downloadThumbnail();
    }
}
