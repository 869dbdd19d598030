/*
 * Exposes onHighlightWordsCallback to a WebView page. The page sends a JSON list of highlighted
 * words, and if the list is non-empty and the activity has autoHighlightInfo, the words are shown
 * in a non-cancelable MaterialDialog titled with that info's display name. The method runs on the
 * WebView's bridge thread, so JSON parsing happens there and the dialog is built on the UI thread
 * through runOnUiThread.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import java.util.List;

public final class HighlightWordsBridge2 {
    public final ReadStatusDetailActivity activity;

    public HighlightWordsBridge2(ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onHighlightWordsCallback(String str) {
        // An empty or null string from the page is ignored before any parsing.
        if (!TextUtils.isEmpty(str)) {
            // The page must send a JSON array; Gson parses it into the type given by
            // HighlightWordListToken2.
            List<String> highlightedWords = (List) new Gson().fromJson(str, new HighlightWordListToken2().getType());
            // autoHighlightInfo is checked here on the bridge thread and read again inside the
            // lambda on the UI thread.
            if (highlightedWords.size() != 0 && this.activity.autoHighlightInfo != null) {
                this.activity.runOnUiThread(() -> {
                MaterialDialog.Builder optionDialogBuilder = new MaterialDialog.Builder(this.activity);
                optionDialogBuilder.title(this.activity.autoHighlightInfo.getStandardDisplayName());
                optionDialogBuilder.items(highlightedWords);
                optionDialogBuilder.cancelable(false);
                optionDialogBuilder.autoDismiss(true);
                optionDialogBuilder.positiveText(R.string.ok);
                // OK only closes the list (autoDismiss): this screen takes nothing back from it, and a dialog that
                // cannot be cancelled needs no cancel listener.
                optionDialogBuilder.show();
                });
            }
        }
    }
}
