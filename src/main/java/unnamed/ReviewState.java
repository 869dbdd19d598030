/*
 * A value type for one review row: equals, hashCode and toString all use the same five fields, so
 * rows with equal fields match as map keys and in sets.
 */
package unnamed;

import java.util.Objects;

/** One cache_word_review row as the review queries select it: wordId, state, skiped, learningTime (due time), firebaseId. */
public final class ReviewState {
    public final String wordId;
    public final int state;
    public final boolean skipped;
    /**
     * learningTime is a boxed Long that may be null; equals compares it through Objects.equals, so
     * two null due times are equal.
     */
    public final Long learningTime;
    public final String firebaseId;

    public ReviewState(String wordId, int state, boolean skipped, Long learningTime, String firebaseId) {
        this.wordId = wordId;
        this.state = state;
        this.skipped = skipped;
        this.learningTime = learningTime;
        this.firebaseId = firebaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(o instanceof ReviewState)) return false;
        ReviewState r = (ReviewState) o;
        return state == r.state && skipped == r.skipped && Objects.equals(wordId, r.wordId)
                && Objects.equals(learningTime, r.learningTime) && Objects.equals(firebaseId, r.firebaseId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(wordId, state, skipped, learningTime, firebaseId);
    }

    @Override
    public String toString() {
        return "ReviewState(wordId=" + wordId + ", state=" + state + ", skipped=" + skipped + ", learningTime=" + learningTime + ", firebaseId=" + firebaseId + ")";
    }
}
