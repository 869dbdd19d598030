/*
 * Click listener bound to one ListeningFragment: every click passes that fragment and the clicked
 * view to ListeningFragment.onRetryClick.
 */
package app.fragments2;

import android.view.View;

public final class ClickListenerM implements View.OnClickListener {
    public final ListeningFragment owner;

    public ClickListenerM(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListeningFragment.onRetryClick(this.owner, view);
    }
}
