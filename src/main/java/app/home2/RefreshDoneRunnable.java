/*
 * Runnable that calls HomeFragment.onRefreshDone with the captured fragment, on whichever thread
 * runs it.
 */
package app.home2;

public final class RefreshDoneRunnable implements Runnable {
    public final HomeFragment fragment;

    public RefreshDoneRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.onRefreshDone(this.fragment);
    }
}
