/*
 * VoidAction that holds a fragment and a short id, both fixed at construction; invoke hands them
 * to ListeningFragment.onShortOpenRequested, so it uses the id captured when the action was built.
 */
package app.fragments2;

import app.feature.VoidAction;

public final class TextAction2 implements VoidAction {
    public final ListeningFragment owner;
    public final String shortId;

    public TextAction2(ListeningFragment listeningFragment, String shortId) {
        this.owner = listeningFragment;
        this.shortId = shortId;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        ListeningFragment.onShortOpenRequested(this.owner, this.shortId);
    }
}
