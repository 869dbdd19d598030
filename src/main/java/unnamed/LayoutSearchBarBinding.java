/*
 * Holds the search bar's views, each passed in already found, and hands out its FrameLayout root
 * through getRoot; nothing here looks up or inflates views, so the caller must supply every view
 * from the matching layout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the home screen's search bar, which HomeScreenBinding binds by hand. */
public final class LayoutSearchBarBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, while the child views are public
     * fields read directly.
     */
    private final FrameLayout rootView;
    public final LinearLayout btnChatGpt;
    public final ImageView btnClear;
    public final FrameLayout btnMission;
    public final LinearLayout cardSearch;
    public final AppCompatAutoCompleteTextView edtSearch;
    public final ImageView ivMissionIcon;
    public final FrameLayout searchBarContainer;
    public final TextView tvMissionCount;

    public LayoutSearchBarBinding(FrameLayout rootView, LinearLayout btnChatGpt, ImageView btnClear, FrameLayout btnMission,
            LinearLayout cardSearch, AppCompatAutoCompleteTextView edtSearch, ImageView ivMissionIcon,
            FrameLayout searchBarContainer, TextView tvMissionCount) {
        this.rootView = rootView;
        this.btnChatGpt = btnChatGpt;
        this.btnClear = btnClear;
        this.btnMission = btnMission;
        this.cardSearch = cardSearch;
        this.edtSearch = edtSearch;
        this.ivMissionIcon = ivMissionIcon;
        this.searchBarContainer = searchBarContainer;
        this.tvMissionCount = tvMissionCount;
    }

    /**
     * Returns FrameLayout, narrower than the View that ViewBinding declares, so callers get the
     * root's type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
