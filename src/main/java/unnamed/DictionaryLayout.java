/*
 * Shows a dictionary lookup for a query. Each new query cancels the previous request, shows a
 * progress bar, hides the content and enqueues a lookup whose success and error handlers are both
 * given this layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class DictionaryLayout extends LinearLayout implements WebViewContainer {
    public DelegatingHolder loader;
    public String lastQuery;

    public ProgressBar progressBar;
    public WebView webView;
    public View contentView;
    public DictionaryLayout(Context context) {
        super(context);
    }

    @Override
    public String getDictTitle() {
        return "Anh Viet";
    }

    @Override
    public final void setQuery(String str) {
        // A null query always triggers a lookup; a non-null query equal to lastQuery is ignored,
        // so repeating it makes no new request.
        if (str == null || !str.equals(this.lastQuery)) {
            this.lastQuery = str;
            ApiRequest2 apiRequest = this.loader;
            if (apiRequest != null) {
                // The previous request is cancelled before it is replaced, so this layout holds at
                // most one loader.
                apiRequest.cancel();
            }
            DelegatingHolder eVar = new DelegatingHolder(ApiClients.getApi());
            this.loader = eVar;
            eVar.setOnSuccess(new DictResultHandler(this));
            this.loader.setOnError(new UiActionRunner(this, 1));
            this.progressBar.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
            DelegatingHolder eVar2 = this.loader;
            // The holder is passed as its own callback, after both of its handlers have been set.
            eVar2.delegate.lookup(str).enqueue(eVar2);
        }
    }
}
