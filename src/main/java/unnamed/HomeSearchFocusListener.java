/*
 * Reacts to focus changes on the home search field. Losing focus clears the search in the view
 * model. Gaining focus with text that is blank after trimming fetches suggestions and logs
 * "home_search_click". The fragment's bottom margin is updated on every change.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;


public final class HomeSearchFocusListener implements View.OnFocusChangeListener {
    public final HomeFragment fragment;

    public HomeSearchFocusListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultState = HomeFragment.lastShownVersion;
        Editable text = this.fragment.getBinding().layoutSearchBar.edtSearch.getText();
        // Null text becomes "", so the trim test still works. Example: text of "   " trims to
        // length 0, which triggers fetchSearchSuggestions.
        String query = text != null ? text.toString() : null;
        if (query == null) {
            query = "";
        }
        HomeViewModel2 viewModel = this.fragment.getViewModel();
        if (!hasFocus) {
            viewModel.clearSearch();
        } else if (StringsKt.trim(query).toString().length() == 0) {
            viewModel.fetchSearchSuggestions();
        }
        // Runs for both gain and loss of focus and passes the focus state through.
        this.fragment.updateBottomMargin(hasFocus);
        if (hasFocus) {
            Analytics4.logAnalyticsEvent("home_search_click", null);
        }
    }
}
