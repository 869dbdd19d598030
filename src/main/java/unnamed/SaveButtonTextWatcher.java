/*
 * Watches an ImportVocabFragment text field, with kind choosing one of two behaviors. Kind 0 shows
 * a word count after each edit and toggles the right button only when a folder is set. Any other
 * kind shows the button only for non-blank text of at most 60 characters. Both behaviors act in
 * onTextChanged and write straight to the fragment's views.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.new4english.learnenglish.R;

public final class SaveButtonTextWatcher implements TextWatcher {
    public final int kind;
    public final ImportVocabFragment fragment;

    public SaveButtonTextWatcher(ImportVocabFragment importVocabFragment, int i) {
        this.kind = i;
        this.fragment = importVocabFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // Shows the size of the list that CommonUtils.splitNonEmptyLines returns for the
                // whole text.
                this.fragment.wordCountView.setText("" + CommonUtils.splitNonEmptyLines(editable.toString()).size());
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ImportVocabFragment importVocabFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Blank text resets the label to save and hides the button; non-blank text shows
                // it. With no folder set, visibility is left as it was.
                if (charSequence.toString().trim().length() == 0) {
                    importVocabFragment.rightButton.setText(R.string.save);
                    if (importVocabFragment.folder != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        importVocabFragment.rightButton.setVisibility(8);
                    }
                } else if (importVocabFragment.folder != null) {
                    importVocabFragment.rightButton.setVisibility(0);
                }
                return;
            default:
                // The blank check trims, but the 60-character limit counts the untrimmed text;
                // e.g. "   " or a 61-character entry hides the button, while "Verbs" shows it.
                if (charSequence.toString().trim().length() != 0 && charSequence.toString().length() <= 60) {
                    importVocabFragment.rightButton.setVisibility(0);
                } else {
                    importVocabFragment.rightButton.setVisibility(8);
                }
                return;
        }
    }

    private final void onAfterChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditableUpdated(Editable editable) {
    }
}
