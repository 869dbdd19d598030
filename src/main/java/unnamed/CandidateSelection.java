package unnamed;

import java.util.List;

/** The home widget's candidate words after the word-set filter, and whether the filter matched none (all words kept). */
public final class CandidateSelection {
    public final List words;
    public final boolean fallback;

    public CandidateSelection(List words, boolean fallback) {
        this.words = words;
        this.fallback = fallback;
    }

    public final List getWords() {
        return words;
    }

    public final boolean isFallback() {
        return fallback;
    }
}
