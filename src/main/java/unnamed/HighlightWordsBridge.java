package unnamed;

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
     * Page script calls this with a JSON list of highlighted words.
     */
    @JavascriptInterface
    public void onHighlightWordsCallback(final String json) {
        // Nothing is shown for null or empty JSON, an empty word list, or a missing highlightInfo.
        if (!TextUtils.isEmpty(json)) {
            List highlightWordList = (List) new Gson().fromJson(json, new HighlightWordListToken().getType());
            int i = NewsDetailWebviewActivity.defaultIndex;
            if (highlightWordList.size() != 0) {
                NewsDetailWebviewActivity activity = this.activity;
                if (activity.highlightInfo != null) {
                    OptionDialogBuilder builder = new OptionDialogBuilder(activity);
                    builder.title = activity.highlightInfo.getStandardDisplayName();
                    builder.setItems(highlightWordList);
                    // The back key does not dismiss the dialog, but a tap outside it does.
                    builder.cancelable = false;
                    builder.canceledOnTouchOutside = true;
                    builder.negativeButtonVisible = false;
                    builder.neutralButtonVisible = false;
                    builder.setPositiveButton(R.string.ok);
                    // OK hands the parsed word list back to the activity.
                    builder.positiveListener = new ActivityAction(activity, highlightWordList, false, 20);
                    builder.negativeListener = null;
                    builder.customViewBinder = new IndexedAction(18);
                    OptionDialog optionDialog = new OptionDialog(builder);
                    optionDialog.setOnDismissListener(new ActivityDismissAction(activity, 2));
                    optionDialog.show();
                }
            }
        }
    }
}
