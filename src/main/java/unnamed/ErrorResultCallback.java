/*
 * Passes the string from a JavaScript evaluation to a UI target chosen by index; holder must be
 * the object whose type that index's branch casts to. onError and onResult run the same switch
 * branch for branch, so an error message lands in the same place as a result would. A holder of
 * the wrong type for its index throws ClassCastException when the callback fires. Any index that
 * has no case of its own, including 5, negatives and values above 11, goes to the default branch.
 */
package unnamed;

import com.evgenii.jsevaluator.interfaces.JsCallback;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

public final class ErrorResultCallback implements JsCallback {
    /**
     * Fixed at construction; selects the switch branch and so the type holder is cast to.
     */
    public final int index;
    /**
     * Typed as Object because each index expects a different class; the matching cast happens in
     * the switch.
     */
    public final Object holder;

    public ErrorResultCallback(Object obj, int i) {
        this.index = i;
        this.holder = obj;
    }

    @Override
    public final void onError(String str) {
        // The dispatch here is kept identical to onResult, so a change to one branch must be
        // copied to the other.
        switch (this.index) {
            case 0:
                ((TranslationDataListener) this.holder).listener.deliver(str);
                break;
            case 1:
                // Index 1 writes straight to the popup's result view and skips the write if that
                // view is null.
                TextView resultView = ((TranslationPopup) this.holder).resultView;
                if (resultView != null) {
                    resultView.setText(str);
                    break;
                }
                break;
            case 2:
                // Index 2 hides the popup's loading state before the null check, so loading is
                // cleared even when there is no result view to write to.
                TranslationPopup popup = ((TranslationDataObserver) this.holder).popup;
                popup.hideLoading();
                TextView popupResultView = popup.resultView;
                if (popupResultView != null) {
                    popupResultView.setText(str);
                    break;
                }
                break;
            // Branches 3, 4, 6, 8, 10 and 11 do not check resultView for null, so a missing view
            // throws NullPointerException.
            case 3:
                ((PopupResultListener) this.holder).owner.resultView.setText(str);
                break;
            case 4:
                ((ViewDataObserver) this.holder).owner.resultView.setText(str);
                break;
            // Kind 5 (a DataChangeListener4 holder: ListVocabFragment's translators, which nothing builds) moved to ErrorResultCallbackCases.
            case 6:
                ((VocabActionListener) this.holder).owner.resultView.setText(str);
                break;
            case 7:
                // Index 7 makes the translation box visible (0 is View.VISIBLE) and then fills the
                // text view; each view is null-checked on its own, so the box can appear with no
                // text set.
                NewsDetailWebviewActivity newsDetailWebviewActivity = ((NewsTranslateListener) this.holder).activity;
                View view = newsDetailWebviewActivity.translationBox;
                if (view != null) {
                    view.setVisibility(0);
                }
                TextView textView = newsDetailWebviewActivity.translationView;
                if (textView != null) {
                    textView.setText(str);
                    break;
                }
                break;
            case 8:
                ((TranslateViewListener) this.holder).owner.resultView.setText(str);
                break;
            case 9:
                // Index 9 follows the same steps as index 7, but on the status detail screen's box
                // and text view.
                ReadStatusDetailActivity readStatusDetailActivity = ((StatusTranslateListener) this.holder).activity;
                View view2 = readStatusDetailActivity.translationBox;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                TextView textView2 = readStatusDetailActivity.translationView;
                if (textView2 != null) {
                    textView2.setText(str);
                    break;
                }
                break;
            case 10:
                ((TranslateTextListener) this.holder).owner.resultView.setText(str);
                break;
            case 11:
                ((TranslateLabelListener) this.holder).owner.resultView.setText(str);
                break;
            // Takes index 5 and every value outside 0 to 11, casting holder to
            // TranslateFieldListener.
            default:
                ((TranslateFieldListener) this.holder).owner.resultView.setText(str);
                break;
        }
    }

    /**
     * Mirrors onError case for case, but returns from each branch instead of breaking out of the
     * switch.
     */
    @Override
    public final void onResult(String str) {
        switch (this.index) {
            case 0:
                ((TranslationDataListener) this.holder).listener.deliver(str);
                return;
            case 1:
                TextView resultView = ((TranslationPopup) this.holder).resultView;
                if (resultView != null) {
                    resultView.setText(str);
                    return;
                }
                return;
            case 2:
                TranslationPopup popup = ((TranslationDataObserver) this.holder).popup;
                popup.hideLoading();
                TextView popupResultView = popup.resultView;
                if (popupResultView != null) {
                    popupResultView.setText(str);
                    return;
                }
                return;
            case 3:
                ((PopupResultListener) this.holder).owner.resultView.setText(str);
                return;
            case 4:
                ((ViewDataObserver) this.holder).owner.resultView.setText(str);
                return;
            // Kind 5 (a DataChangeListener4 holder: ListVocabFragment's translators, which nothing builds) moved to ErrorResultCallbackCases.
            case 6:
                ((VocabActionListener) this.holder).owner.resultView.setText(str);
                return;
            case 7:
                NewsDetailWebviewActivity newsDetailWebviewActivity = ((NewsTranslateListener) this.holder).activity;
                View view = newsDetailWebviewActivity.translationBox;
                if (view != null) {
                    view.setVisibility(0);
                }
                TextView textView = newsDetailWebviewActivity.translationView;
                if (textView != null) {
                    textView.setText(str);
                    return;
                }
                return;
            case 8:
                ((TranslateViewListener) this.holder).owner.resultView.setText(str);
                return;
            case 9:
                ReadStatusDetailActivity readStatusDetailActivity = ((StatusTranslateListener) this.holder).activity;
                View view2 = readStatusDetailActivity.translationBox;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                TextView textView2 = readStatusDetailActivity.translationView;
                if (textView2 != null) {
                    textView2.setText(str);
                    return;
                }
                return;
            case 10:
                ((TranslateTextListener) this.holder).owner.resultView.setText(str);
                return;
            case 11:
                ((TranslateLabelListener) this.holder).owner.resultView.setText(str);
                return;
            default:
                ((TranslateFieldListener) this.holder).owner.resultView.setText(str);
                return;
        }
    }
}
