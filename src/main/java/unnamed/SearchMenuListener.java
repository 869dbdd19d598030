/*
 * Keeps the search action view open on expand and closes the whole SearchActivity on collapse,
 * logging both steps.
 */
package unnamed;

import android.util.Log;
import android.view.MenuItem;

import com.folioreader.ui.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuListener implements MenuItem.OnActionExpandListener {
    public final SearchActivity activity;

    public SearchMenuListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int i = SearchActivity.r;
        Log.v("SearchActivity", "-> onMenuItemActionCollapse");
        Log.v("SearchActivity", "-> navigateBack");
        this.activity.finish();
        // Returning false tells the menu not to collapse, since the activity is finishing anyway.
        return false;
    }
}
