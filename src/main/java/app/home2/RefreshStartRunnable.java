/*
 * Runnable that calls HomeFragment.onRefreshStart with the captured fragment, on whichever thread
 * runs it.
 */
package app.home2;

public final class RefreshStartRunnable implements Runnable {
    public final HomeFragment fragment;

    public RefreshStartRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.onRefreshStart(this.fragment);
    }
}
