package unnamed;

import java.util.List;
import java.util.Map;

/** The ids of the words looked up and the review state (1..11) cached for each, by id. */
public final class WordStateSnapshot {
    public final List ids;
    public final Map states;

    public WordStateSnapshot(List ids, Map states) {
        this.ids = ids;
        this.states = states;
    }
}
