/*
 * Captures the generic type ArrayList<HighlightWord> so Gson can deserialize JSON into that list.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.HighlightWord;

import java.util.ArrayList;

final class HighlightWordListToken extends com.google.gson.reflect.TypeToken<ArrayList<HighlightWord>> {
    public HighlightWordListToken() {
    }
}
