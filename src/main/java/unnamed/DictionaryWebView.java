/*
 * A dictionary view that renders a word's entry through WordDictHtmlRenderer. A new render starts
 * only when the query differs from the current one and both offline data and pro access are
 * available. The rendering work is queued on EncryptedDatabaseHelper's executor, and its outcome
 * comes back through the success and error callbacks bound to this view.
 */
package unnamed;

import app.database2.DbConnectionHolder;
import app.dict.view.DictView;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.App;

public final class DictionaryWebView extends LinearLayout implements DictView {

    public WordDictHtmlRenderer loader;
    public WebView webView;
    public ProgressBar progressBar;
    public View emptyView;
    public String currentQuery;

    @Override
    public final void search(String query) {
        // A query equal to currentQuery is ignored. A null query always passes the check, even
        // when currentQuery is also null.
        if (!(query != null && query.equals(currentQuery)) && DbConnectionHolder.isOfflineEnabled() && App.hasProAccess()) {
            // currentQuery is set before loading starts, so repeating the same query while it is
            // still loading does not start a second render.
            currentQuery = query;
            // Any earlier loader is cancelled before it is replaced, so two loaders never stay
            // attached to this view at once.
            if (loader != null) {
                loader.cancel();
            }
            loader = new WordDictHtmlRenderer(query);
            loader.setOnSuccess(new ShortDictBinder(this, 0));
            loader.setOnError(new UiActionRunner(this, 0));
            progressBar.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            WordDictHtmlRenderer mLoader = loader;
            EncryptedDatabaseHelper.getInstance().execute(new TaggedDispatcher(mLoader, 2), 2);
        }
    }

    @Override
    public String getDictTitle() {
        return "Anh Viet";
    }

    public DictionaryWebView(Context context) {
        super(context);
    }
}
