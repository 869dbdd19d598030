package unnamed;

import android.util.Log;
import android.view.MenuItem;

import com.folioreader.ui.activity.SearchActivity;

public final class SearchMenuListener implements MenuItem.OnActionExpandListener {
    public final SearchActivity activity;

    public SearchMenuListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        c17.m(item, "item");
        // Returning true lets the search view expand.
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        c17.m(item, "item");
        int i = SearchActivity.r;
        Log.v("SearchActivity", "-> onMenuItemActionCollapse");
        Log.v("SearchActivity", "-> navigateBack");
        // Collapsing the search view closes the screen. Returning false blocks the collapse
        // itself.
        this.activity.finish();
        return false;
    }
}
