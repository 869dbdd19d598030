/*
 * Click listener bound to one ListeningFragment: every click passes that fragment and the clicked
 * view to ListeningFragment.onSeeAllVideosClicked.
 */
package app.fragments2;

import android.view.View;

public final class ClickListenerT implements View.OnClickListener {
    public final ListeningFragment owner;

    public ClickListenerT(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListeningFragment.onSeeAllVideosClicked(this.owner, view);
    }
}
