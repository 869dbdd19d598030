/*
 * A Gson type token that captures List<GrammarDataGroup> so the generic element type survives
 * erasure.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.grammar.GrammarDataGroup;

import java.util.List;

final class GrammarListTypeToken extends com.google.gson.reflect.TypeToken<List<GrammarDataGroup>> {
    public GrammarListTypeToken() {}
}
