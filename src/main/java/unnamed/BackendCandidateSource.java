package unnamed;

import com.evvotec.englisheveryday.entities.Word;

/**
 * The level order of the widget's learned candidates (CandidateSelector.select): a candidate's word is read
 * from the backend review repository by its id and ranked by its level (CandidateSelector.indexOfLevel,
 * 0 = C2; a word the repository no longer has, or one without a level, ranks last).
 */
public final class BackendCandidateSource implements kotlin.jvm.functions.Function1<QueryOptions, Integer> {
    public final ReviewRepository backend;

    public BackendCandidateSource(ReviewRepository backend) {
        this.backend = backend;
    }

    @Override
    public final Integer invoke(QueryOptions candidate) {
        Word word = backend.getWord(candidate.getName());
        return CandidateSelector.indexOfLevel(word != null ? word.getLevel() : null);
    }
}
