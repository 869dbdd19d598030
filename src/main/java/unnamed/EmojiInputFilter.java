/*
 * Filters text entering a TextView through the emoji support singleton. While emoji data is not
 * ready, it registers one reusable init callback and lets the text through; once data is ready, it
 * runs the inserted range through process.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    /**
     * Created on the first not-ready call and reused for each later registration.
     */
    public EmojiInitCallback emojiTextWatcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned,
                               int dstart, int dend) {
        if (textView.isInEditMode()) {
            return charSequence;
        }

        int loadState = EmojiSupport.getInstance().getLoadState();
        switch (loadState) {
            // Not ready yet: register a callback and pass the text through unchanged
            case 0:
            case 3:
                final EmojiSupport emojiSupport = EmojiSupport.getInstance();
                if (this.emojiTextWatcher == null) {
                    this.emojiTextWatcher = new EmojiInitCallback(textView, this);
                }
                emojiSupport.registerInitCallback(this.emojiTextWatcher);
                return charSequence;
            // Ready: process the inserted range right away
            case 1:
                // True when the view's whole current text is being set into an empty buffer; that
                // text is returned without processing.
                boolean isInitialSetup =
                        dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == textView.getText();
                if (charSequence == null || isInitialSetup) {
                    return charSequence;
                }
                // Only the inserted slice is processed, so start 2 and end 5 give a
                // three-character subsequence.
                if (start != 0 || end != charSequence.length()) {
                    charSequence = charSequence.subSequence(start, end);
                }
                return EmojiSupport.getInstance().process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }
}
