/*
 * Item-click listener that forwards the adapter view, the clicked view, its position and its row
 * id to HomeFragment.onSuggestionSelected along with the captured fragment.
 */
package app.home2;

import android.view.View;
import android.widget.AdapterView;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment fragment;

    public SearchItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        HomeFragment.onSuggestionSelected(this.fragment, adapterView, view, position, id);
    }
}
