package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.List;

/**
 * Subclassing records List<ShortDictMean> in the class's generic superclass signature.
 */
final class ShortDictMeanListToken extends z2e<List<ShortDictMean>> {
    public ShortDictMeanListToken() {
    }
}
