package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

/** Kinds 0 and 1 of {@link SelectionListener2}: AppCompat's own list-popup and search-view selection handling (the popup's
 * drop-down list and SearchView's package-private onItemSelected), merged into the app's listener. The tree builds
 * SelectionListener2 with kind 2 only. Kept as they stood; left out of the build. */
final class SelectionListener2SdkCases {
    // from SelectionListener2.onItemSelected
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            case 0:
                // -1 is not a valid position; list selection is shown again only for a real item.
                if (i != -1) {
                    ScrollableView scrollableView = ((MenuPopupBase) this.owner).dropDownList;
                    if (scrollableView != null) {
                        scrollableView.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;

            case 1:
                ((SearchView) this.owner).onItemSelected(i);
                return;

        }
    }
}
