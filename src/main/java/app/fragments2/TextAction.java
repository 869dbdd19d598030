/*
 * VoidAction that holds a fragment and a short id, both fixed at construction; invoke hands them
 * to ListeningFragment.onShortClickedAuthenticated, so it uses the id captured when the action was
 * built.
 */
package app.fragments2;

import app.feature.VoidAction;

public final class TextAction implements VoidAction {
    public final ListeningFragment owner;
    public final String shortId;

    public TextAction(ListeningFragment listeningFragment, String shortId) {
        this.owner = listeningFragment;
        this.shortId = shortId;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        ListeningFragment.onShortClickedAuthenticated(this.owner, this.shortId);
    }
}
