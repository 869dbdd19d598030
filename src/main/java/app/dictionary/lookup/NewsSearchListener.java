/*
 * Sets the show-search-from-news preference, opens HistoryActivity with the dialog's current word
 * and logs a screen-view event; SearchClickListener offers it next to GoogleSearchListener.
 */
package app.dictionary.lookup;

import android.view.View;

import com.evvotec.englisheveryday.features.history.HistoryActivity;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;

class NewsSearchListener implements View.OnClickListener {
    final SearchClickListener searchListener;

    NewsSearchListener(SearchClickListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.getInstance().setShowSearchFromNews(true);
        HistoryActivity.startWithWord(searchListener.dialog.getContext(), CompactMeaningDialog.getWord(searchListener.dialog));
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_search_news");
    }
}
