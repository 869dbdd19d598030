/*
 * Swipe-refresh listener bound to one ListeningFragment: each refresh gesture calls
 * ListeningFragment.onScrollToTop with that fragment and does nothing else.
 */
package app.fragments2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListeningFragment owner;

    public RefreshListener(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ListeningFragment.onScrollToTop(this.owner);
    }
}
