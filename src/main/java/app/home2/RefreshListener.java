/*
 * Swipe-to-refresh listener whose onRefresh calls HomeFragment.refreshData for the held fragment
 * on each refresh gesture.
 */
package app.home2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment owner;

    public RefreshListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        HomeFragment.refreshData(this.owner);
    }
}
