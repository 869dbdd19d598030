/*
 * Receives a JSON list of highlighted words from a web page through a JavaScript interface and,
 * when the list is non-empty and the activity has highlight info, shows it in a dialog on the UI
 * thread. Dismissing that dialog closes the activity's highlight menu.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

import java.util.List;

public final class HighlightWordsBridge {
    public final NewsDetailWebviewActivity activity;

    public HighlightWordsBridge(NewsDetailWebviewActivity activity2) {
        this.activity = activity2;
    }

    /**
     * WebView calls this on a background thread, which is why the dialog is built inside
     * runOnUiThread.
     */
    @JavascriptInterface
    public void onHighlightWordsCallback(final String json) {
        if (!TextUtils.isEmpty(json)) {
            // Gson parses the JSON with the token's list type; malformed JSON throws from Gson
            // before any dialog is built.
            List highlightWordList = (List) new Gson().fromJson(json, new HighlightWordListToken().getType());
            if (highlightWordList.size() != 0) {
                NewsDetailWebviewActivity activity = this.activity;
                // Without highlight info there is no title to show, so the callback does nothing.
                if (activity.highlightInfo != null) {
                    activity.runOnUiThread(() -> {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.title(activity.highlightInfo.getStandardDisplayName());
                    builder.items(highlightWordList);
                    builder.cancelable(false);
                    builder.canceledOnTouchOutside(true);
                    builder.positiveText(R.string.ok);
                    // OK closes the list. guess: the list is only read (its OK and dismiss handlers are declared nowhere);
                    // closing it closes the highlight menu that was opened to fetch it.
                    builder.onPositive((dialog, which) -> dialog.dismiss());
                    MaterialDialog optionDialog = builder.build();
                    // Dismissal from OK or from an outside touch both reach this listener, so the
                    // menu closes either way.
                    optionDialog.setOnDismissListener(dialog -> activity.highlightMenu.close(true));
                    optionDialog.show();
                    });
                }
            }
        }
    }
}
