/*
 * Click listener that hands the held fragment and the clicked view to HomeFragment.onSearchClick.
 */
package app.home2;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public SearchClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.onSearchClick(this.owner, view);
    }
}
