/*
 * Opens a web search for the dialog's current word in a custom tab, after clearing the
 * show-search-from-news preference and logging a screen-view event.
 */
package app.dictionary.lookup;

import android.net.Uri;
import android.view.View;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;

class GoogleSearchListener implements View.OnClickListener {
    final SearchClickListener searchListener;

    GoogleSearchListener(SearchClickListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.getInstance().setShowSearchFromNews(false);
        // Uri.encode escapes spaces and reserved characters, so multi-word text stays a single
        // query value.
        AppUtils.openCustomTab(searchListener.dialog.getContext(), String.format("https://www.google.com/search?q=%s", Uri.encode(CompactMeaningDialog.getWord(searchListener.dialog))));
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_search_google");
    }
}
