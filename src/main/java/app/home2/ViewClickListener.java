/*
 * Click listener that hands the held fragment and the clicked view to HomeFragment.onViewClick.
 */
package app.home2;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public ViewClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.onViewClick(this.owner, view);
    }
}
