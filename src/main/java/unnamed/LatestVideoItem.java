/*
 * Gson type token that captures LatestVideo as the type for deserialization.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;

final class LatestVideoItem extends com.google.gson.reflect.TypeToken<LatestVideo> {
    public LatestVideoItem() {

    }
}
