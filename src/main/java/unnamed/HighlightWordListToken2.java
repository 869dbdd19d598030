package unnamed;

import com.evvotec.englisheveryday.entities.HighlightWord;

import java.util.ArrayList;

/**
 * Captures the generic type {@code ArrayList<HighlightWord>}.
 */
final class HighlightWordListToken2 extends com.google.gson.reflect.TypeToken<ArrayList<HighlightWord>> {
    /**
     * The type argument is kept in this subclass's generic superclass, where erasure leaves it
     * readable.
     */
    public HighlightWordListToken2() {}
}
