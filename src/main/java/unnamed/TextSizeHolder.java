/*
 * Forwards ErrorPolicy's i(int, float) call to setTextSize on the wrapped text view, so the int is
 * the size unit and the float the size.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextSizeHolder extends ErrorPolicy {
    public final AppCompatTextView textView;

    public TextSizeHolder(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    @Override
    public final void i(int n, float f) {
        this.textView.setTextSize(n, f);
    }
}
