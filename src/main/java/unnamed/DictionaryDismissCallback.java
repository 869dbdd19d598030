/*
 * Handles the three callbacks of the compact meaning dialog. A lookup request closes the dialog
 * and opens the full dictionary screen for the suggested word in sourceLanguage. A close request
 * opens the dictionary settings. A dismissal notifies the optional listener. The dialog, activity,
 * language and listener are fixed at construction and shared by all three handlers.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import app.dictionary.lookup.CompactMeaningDialog;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPopup;

import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;

public final class DictionaryDismissCallback implements CompactMeaningDialog.CompactMeaningCallback {

    /**
     * Selects a branch in each callback; any value other than 0 takes the default branch.
     */
    public final int mode;

    public final CompactMeaningDialog dialog;
    public final FragmentActivity activity;
    public final String sourceLanguage;
    /**
     * May be null, in which case onDismiss sends no notification.
     */
    public final DictionaryDismissHandler listener;

    public DictionaryDismissCallback(
            CompactMeaningDialog dialog,
            FragmentActivity activity,
            String sourceLanguage,
            DictionaryDismissHandler listener,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.sourceLanguage = sourceLanguage;
        this.listener = listener;
    }

    @Override
    public void onLookupRequested(String suggest) {
        // Both branches run the same steps, so mode does not change the result.
        switch (mode) {
            case 0:
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                DictionaryContainerActivity.launch(activity, suggest, sourceLanguage, false);
                break;
            default:
                dialog.dismissAllowingStateLoss();
                DictionaryContainerActivity.launch(activity, suggest, sourceLanguage, false);
                break;
        }
    }

    @Override
    public void onCloseRequested() {
        switch (mode) {
            case 0:
                // Opens settings but leaves the dialog open.
                AppUtilsKt.openDictionarySettings(activity);
                break;
            default:
                AppUtilsKt.openDictionarySettings(activity);
                break;
        }
    }

    @Override
    public void onDismiss() {
        switch (mode) {
            case 0:
                // The listener is called only when it is present and the activity is not
                // destroyed, so a dismissal during teardown reaches no one.
                if (listener != null && !activity.isDestroyed())
                    listener.onDictionaryDismissed();
                break;
            default:
                if (listener != null && !activity.isDestroyed())
                    listener.onDictionaryDismissed();
                break;
        }
    }
}
