package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Due reviews paired with their cached words: the refs, the vocab words and the pack words by local id. */
public final class ResolvedRefs {
    public final ArrayList refs;
    public final HashMap wordMap;
    public final HashMap detailMap;

    public ResolvedRefs(ArrayList refs, HashMap wordMap, HashMap detailMap) {
        this.refs = refs;
        this.wordMap = wordMap;
        this.detailMap = detailMap;
    }
}
