/*
 * Captures the generic type List<ShortDictMean> so that Gson can deserialize into it despite
 * erasure.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.List;

final class ShortDictMeanListToken extends com.google.gson.reflect.TypeToken<List<ShortDictMean>> {
    public ShortDictMeanListToken() {
    }
}
