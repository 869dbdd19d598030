/*
 * Predicate whose test depends on switching_field: 0 accepts non-zero Integers, 1 accepts Files
 * that exist, and 2 or any other value accepts a Word that is marked skip-learn or has no quiz
 * word. A null Word makes checkNotNullParameter throw.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.io.File;
import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate implements Predicate {
    public final int switching_field;

    @Override // java.util.function.Predicate
    public final boolean test(Object file) {
        int i = this.switching_field;
        if (i == 0) {
            return ((Integer) file).intValue() != 0;
        }
        boolean z = false;
        if (i == 1) {
            return ((File) file).exists();
        }
        if (i == 2) {
            Word w = (Word) file;
            Intrinsics.checkNotNullParameter(w, "word");
            if (!w.isSkipLearn()) {
                String wordForQuiz = w.getWordForQuiz();
                // z becomes true only for a learnable word with a non-empty quiz word, and the
                // result is !z: "apple" with skip-learn off gives false, while an empty or null
                // quiz word gives true.
                if (!(wordForQuiz == null || wordForQuiz.length() == 0)) {
                    z = true;
                }
            }
            return !z;
        }
        Word w2 = (Word) file;
        Intrinsics.checkNotNullParameter(w2, "word");
        if (!w2.isSkipLearn()) {
            String wordForQuiz = w2.getWordForQuiz();
            if (!(wordForQuiz == null || wordForQuiz.length() == 0)) {
                z = true;
            }
        }
        return !z;
    }

    public FilterPredicate(int i) {
        this.switching_field = i;
    }
}
