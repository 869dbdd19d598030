/*
 * Runnable that calls HomeFragment.onScreenShown with the captured fragment, on whichever thread
 * runs it.
 */
package app.home2;

public final class ScreenShownRunnable implements Runnable {
    public final HomeFragment fragment;

    public ScreenShownRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.onScreenShown(this.fragment);
    }
}
