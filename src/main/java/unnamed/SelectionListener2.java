/*
 * Refreshes a website list when a category is picked from an AdapterView. The selected position
 * picks a category, whose sites replace the fragment's websites list, and then the fragment's
 * adapter is told to redraw.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public final class SelectionListener2 implements AdapterView.OnItemSelectedListener {

    /**
     * The switch has only a default branch, so every value takes it.
     */
    public final int classId;
    public final Object owner;

    private void onNothingSelectedInPopup(
            AdapterView<?> adapterView) {
    }

    private void onNothingSelectedInSearch
            (AdapterView<?> adapterView) {
    }

    private void onNothingSelectedInWebsites(
            AdapterView<?> adapterView) {
    }

    public SelectionListener2(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            // Kinds 0 and 1 (a list popup's and the search view's own selection handling, over AppCompat internals): no
            // construction passes them (the tree builds kind 2 only); moved to SelectionListener2SdkCases.
            default:
                // owner must be a SuggestionWebsiteFragment, and websitesByCategory must hold a
                // list for every category, or the cast or addAll fails.
                SuggestionWebsiteFragment fragment = (SuggestionWebsiteFragment) this.owner;
                fragment.websites.clear();
                fragment.websites.addAll((Collection) fragment.websitesByCategory.get(fragment.categories.get(i)));
                RecyclerView.Adapter adapter = fragment.adapter;
                // With no adapter, the list is still replaced but nothing is notified.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection leaves websites as they were.
        int id = this.classId;
    }

}
