/*
 * An immutable review row: the constructor sets every field once, and only updatedAt has a getter,
 * so the other fields are read directly.
 */
package unnamed;

/** The cache_word_review row (review state of one word), as the word-review DAO reads and writes it. */
public final class ReviewWordRecord {
    public final int state;
    public final long updatedAt;
    /**
     * Unlike the primitive updatedAt, learningTime may be null; ReviewUtils.computeSrTime turns a
     * null due time into 0.
     */
    public final Long learningTime;
    public final String id;
    public final String wordId;
    public final String payloadJson;
    public final String firebaseId;
    public final boolean skiped;

    public ReviewWordRecord(int state, long updatedAt, Long learningTime, String id, String wordId, String payloadJson, String firebaseId, boolean skiped) {
        this.state = state;
        this.updatedAt = updatedAt;
        this.learningTime = learningTime;
        this.id = id;
        this.wordId = wordId;
        this.payloadJson = payloadJson;
        this.firebaseId = firebaseId;
        this.skiped = skiped;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }
}
