/*
 * Instantiate this token and call getType to give Gson the full List<ShortDictMean> type when
 * parsing JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.List;

// Captures the generic type List<ShortDictMean>
final class ShortDictMeanListHolder extends TypeToken<List<ShortDictMean>> {
    public ShortDictMeanListHolder() {}
}
