/*
 * Lazy provider for a quiz dialog's arguments, read from the fragment's bundle on each invoke
 * rather than at construction.
 */
package unnamed;

import android.os.Bundle;

import com.evvotec.englisheveryday.entities.Word;

/**
 * Đọc argument từ fragment theo [kind]: 0 là word, còn lại là result state.
 */
public final class FragmentArgumentGetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WordInfoQuizDialog fragment;

    public FragmentArgumentGetter(WordInfoQuizDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Bundle args = fragment.getArguments();
                // Null when the dialog has no arguments or no word under the key.
                return args != null ? (Word) args.getParcelable("arg_word") : null;
            }
            default: {
                Bundle args = fragment.getArguments();
                // Missing arguments or a missing key both give 0, boxed as an Integer because
                // invoke returns Object.
                return args != null ? args.getInt("arg_result_state") : 0;
            }
        }
    }
}
