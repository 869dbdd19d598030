/*
 * A LinearLayout dictionary view that passes a new word to its presenter's speakWord, but only
 * when database access and pro access are both available.
 */
package unnamed;

import app.database2.DbConnectionHolder;
import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

public final class DictionaryWebView2 extends LinearLayout implements DictionaryView {
    public OxfordContentProvider presenter;

    public WebView webView;

    public String currentWord, pendingText;

    public DictionaryWebView2(Context context) {
        super(context);
    }

    @Override
    public final void setWord(String word) {
        // A null word always passes this check. The presenter field must be set beforehand,
        // because the constructor leaves it null.
        if (word == null || !word.equals(this.currentWord)) {
            if (DbConnectionHolder.isAvailableFor(true) && App.hasProAccess()) {
                // currentWord is updated only when the word was actually passed on, so a word
                // blocked for lack of access is tried again on the next call.
                this.currentWord = word;
                presenter.speakWord(word);
            }
        }
    }

    @Override
    public String getDictTitle() {
        return App.instance.getString(R.string.title_english_dict);
    }
}
