package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

/**
 * Comparator delegating to RealtimeWordLoader.compareBySrStateDesc; both elements must be Word.
 */
public final class WordSrStateDescComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return app.vocab.sync.RealtimeWordLoader.compareBySrStateDesc((Word) a, (Word) b);
    }
}
