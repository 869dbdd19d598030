/*
 * Click listener bound to one ListeningFragment: every click passes that fragment and the clicked
 * view to ListeningFragment.onSeeAllNewsClicked.
 */
package app.fragments2;

import android.view.View;

public final class ClickListenerU implements View.OnClickListener {
    public final ListeningFragment owner;

    public ClickListenerU(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListeningFragment.onSeeAllNewsClicked(this.owner, view);
    }
}
