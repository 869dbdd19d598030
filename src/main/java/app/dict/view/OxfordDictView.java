package app.dict.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import app.analytics.AppUtils;
import app.database2.DbConnectionHolder;
import app.dictionary.OxfordDetailModel;
import app.presenter.DataChangeListener;

public class OxfordDictView extends LinearLayout implements DictView {

    private WebView webView;

    private OxfordDetailModel dictionary;

    /**
     * Element id to scroll to after the next page load. It is reset to empty once used.
     */
    private String anchor;

    private DataChangeListener dataChangedListener = new DataChangeListener() {
        @Override
        public void onDataChanged() {
            // buildHtml is called twice: once to test for emptiness and once to render. When there
            // is no entry or the HTML is empty, nothing is loaded and the old page stays.
            if (dictionary.getWordEntry() != null && !TextUtils.isEmpty(dictionary.buildHtml(getContext()))) {
                String html = dictionary.buildHtml(getContext());
                webView.loadDataWithBaseURL("file:///android_asset/oxford/", html, "text/html", "UTF-8", null);
            }
        }
    };

    /**
     * The last word loaded, whether from search or from a followed link. search compares against
     * it to skip repeats.
     */
    private String word = "";

    public OxfordDictView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dict_oxford, this, true);
        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!TextUtils.isEmpty(anchor)) {
                    webView.loadUrl("javascript:document.getElementById(" + toJsStringLiteral(anchor) + ").scrollIntoView()");
                    anchor = "";
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that does not contain the Oxford definition path goes to a custom tab
                // and is not loaded in this WebView.
                if (!url.contains("https://www.oxfordlearnersdictionaries.com/definition/english/")) {
                    AppUtils.openCustomTab(getContext(), url);
                    return true;
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        // The last path segment is the word, so a link ending in /run_1#run_1__10
                        // gives the word run_1 and the anchor run_1__10.
                        String[] parts = url.split("/");
                        if (parts.length > 0 && dictionary != null) {
                            word = parts[parts.length - 1];
                            if (word != null && word.contains("#")) {
                                String[] chunks = word.split("#");
                                word = chunks[0];
                                anchor = chunks[1];
                            }
                            dictionary.loadWord(word);
                        }
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            }
        });
        dictionary = new OxfordDetailModel();
        dictionary.addDataListener(dataChangedListener);
    }

    @Override
    public void search(String text) {
        // Compares against word, which link navigation also updates, so searching for the word
        // already shown after following a link does nothing.
        if (text != null && text.equals(word)) {
            return;
        }
        // Requires DbConnectionHolder.isAvailableFor(true) and the trial check. Otherwise word
        // keeps its old value, and a later call with the same text tries again.
        if (DbConnectionHolder.isAvailableFor(true) && App.isTrialAllowed()) {
            word = text;
            dictionary.loadWord(word);
        }
    }

    @Override
    public String getDictTitle() {
        return App.getInstance().getString(R.string.oxford);
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // Pads the hex with zeros to four digits. A Java char is at most 0xffff, so the
                // hex never exceeds four digits.
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        sb.append('"');
        return sb.toString();
    }
}
