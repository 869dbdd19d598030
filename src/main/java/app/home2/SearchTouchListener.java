/*
 * Touch listener that forwards the view and motion event to HomeFragment.onSearchTouch and returns
 * its boolean, which tells Android whether the touch was consumed.
 */
package app.home2;

import android.view.MotionEvent;
import android.view.View;

public final class SearchTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public SearchTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return HomeFragment.onSearchTouch(this.fragment, view, motionEvent);
    }
}
