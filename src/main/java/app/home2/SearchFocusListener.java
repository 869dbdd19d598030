/*
 * Focus listener that forwards the view and its new focus state to
 * HomeFragment.onSearchFocusChanged together with the captured fragment.
 */
package app.home2;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final HomeFragment fragment;

    public SearchFocusListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HomeFragment.onSearchFocusChanged(this.fragment, view, hasFocus);
    }
}
