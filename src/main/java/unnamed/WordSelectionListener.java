/*
 * Checkbox listener for a reader vocabulary row. On each check change it adds the row's word to
 * the owning fragment's selectedWords, or removes it, and swaps the row background between the
 * selected and normal card drawables. Last, it asks the fragment to refresh its save button.
 */
package unnamed;

import android.widget.CompoundButton;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class WordSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final ReaderFragment owner;
    public final Object value;
    public final ItemReaderVocabBinding binding;
    public final int mode;

    public WordSelectionListener(ReaderFragment owner, Object value, ItemReaderVocabBinding binding, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean checked) {
        switch (mode) {
            // In mode 0, value is a SuggestedVocabEntity and the word comes from getWord(); in any other
            // mode, value must be the word String itself.
            case 0: {
                // Any other type in value throws ClassCastException here.
                SuggestedVocabEntity vocab = (SuggestedVocabEntity) value;
                ReaderFragment fragment = owner;

                // Throws if the button is null, even though it is not otherwise used.
                Intrinsics.checkNotNullParameter(btn, "<unused var>");
                String word = vocab.getWord();

                // The selection is updated before updateSaveButton runs, so the refresh sees the
                // new set.
                if (checked) {
                    fragment.selectedWords.add(word);
                } else {
                    fragment.selectedWords.remove(word);
                }

                binding.rootLayout.setBackgroundResource(checked?
                        R.drawable.bg_reader_word_selected :
                        R.drawable.bg_reading_card
                );

                fragment.updateSaveButton();
                break;
            }

            default: {
                // Throws ClassCastException unless value is a String.
                String word = (String) value;
                ReaderFragment fragment = owner;
                Intrinsics.checkNotNullParameter(btn, "<unused var>");

                if (checked) {
                    fragment.selectedWords.add(word);
                } else {
                    fragment.selectedWords.remove(word);
                }

                binding.rootLayout.setBackgroundResource(checked?
                        R.drawable.bg_reader_word_selected :
                        R.drawable.bg_reading_card
                );
                // Runs last in this branch too, after the selection and background have changed.
                fragment.updateSaveButton();
                break;
            }
        }
    }
}
