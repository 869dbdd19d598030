/*
 * Click listener bound to one ListeningFragment: every click passes that fragment and the clicked
 * view to ListeningFragment.onDismissContinueCard.
 */
package app.fragments2;

import android.view.View;

public final class ClickListenerB implements View.OnClickListener {
    public final ListeningFragment owner;

    public ClickListenerB(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListeningFragment.onDismissContinueCard(this.owner, view);
    }
}
