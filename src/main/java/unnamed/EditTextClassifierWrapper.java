/*
 * Wraps one AppCompatEditText so callers can read and replace its text classifier; both accessors
 * pass the stored view to static methods of AppCompatEditText.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextClassifierWrapper {
    public final AppCompatEditText editText;

    public EditTextClassifierWrapper(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    public final TextClassifier getTextClassifier() {
        return AppCompatEditText.b(this.editText);
    }

    public final void setTextClassifier(TextClassifier textClassifier) {
        AppCompatEditText.c(this.editText, textClassifier);
    }
}
