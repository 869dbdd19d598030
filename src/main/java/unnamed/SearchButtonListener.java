/*
 * Click listener for a word card's search button. Mode 0 stores ShowSearchFromNews as false and
 * opens a Google search for the fragment's word through Analytics4.openUrlFallback. Any other mode
 * stores the flag as true and opens HistoryActivity with that word. Each path then logs a
 * screen_view event with its own screen name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evvotec.englisheveryday.features.history.HistoryActivity;

public final class SearchButtonListener implements View.OnClickListener {
  public final WordCardClickListener holder;
  public final int mode;

  public SearchButtonListener(WordCardClickListener holder, int mode) {
    this.holder = holder;
    this.mode = mode;
  }
  
  @Override
  public final void onClick(View it) {
    switch(mode) {
      case 0:
        // Writes through the shared editor from AppPreferences, so the flag lands in the same
        // "AppPrefers" file.
        AppPreferences prefs = AppPreferences.getInstance();
        SharedPreferences.Editor edit = (SharedPreferences.Editor) prefs.editor;
        edit.putBoolean("ShowSearchFromNews", false).apply();
        ShortDictBottomSheetFragment fragment = holder.presenter;

        Analytics4.openUrlFallback(
          fragment.getContext(),
          "https://www.google.com/search?q=" + fragment.word);
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "dict_search_google");
        break;
      default:
        AppPreferences prefs1 = AppPreferences.getInstance();
        SharedPreferences.Editor edit1 = (SharedPreferences.Editor) prefs1.editor;
        edit1.putBoolean("ShowSearchFromNews", true).apply();
        ShortDictBottomSheetFragment fragment2 = holder.presenter;
        Context context = fragment2.getContext();
        
        // Uses the fragment's context, so this runs while the fragment is attached.
        HistoryActivity.startWithWord(context, fragment2.word);
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "dict_search_news");
    }

  }
}
