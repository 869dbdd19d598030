/*
 * Handles the dialog's more button: when the current word is non-empty, it logs an event and shows
 * a choice dialog. That dialog is wired to GoogleSearchListener and NewsSearchListener, which
 * reach the dialog through this listener's field.
 */
package app.dictionary.lookup;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AppUtils;
import app.analytics.DialogHelper;

class SearchClickListener implements View.OnClickListener {
    final CompactMeaningDialog dialog;

    SearchClickListener(CompactMeaningDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Logs the same screen-view event that CompactMeaningDialog sends from onResume.
     */
    public static void trackMeaningShown(DialogInterface dialog) {
        sendMeaningView(dialog);
    }

    private static void sendMeaningView(DialogInterface dialog) {
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_compact_meaning");
    }

    @Override
    public void onClick(View v) {
        // A null or empty word returns here, before any event is logged or dialog shown.
        if (TextUtils.isEmpty(CompactMeaningDialog.getWord(this.dialog))) {
            return;
        }

        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_search");
        DialogHelper.showQuoteDialog(this.dialog.getContext(),
                CompactMeaningDialog.getWord(this.dialog),
                new GoogleSearchListener(this),
                new NewsSearchListener(this),
                new DismissListenerAdapter());
    }
}
