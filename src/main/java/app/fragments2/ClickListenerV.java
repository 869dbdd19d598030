/*
 * Click listener bound to one ListeningFragment: every click passes that fragment and the clicked
 * view to ListeningFragment.onSeeAllShortsClicked.
 */
package app.fragments2;

import android.view.View;

public final class ClickListenerV implements View.OnClickListener {
    public final ListeningFragment owner;

    public ClickListenerV(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListeningFragment.onSeeAllShortsClicked(this.owner, view);
    }
}
