package unnamed;

import java.util.Map;

/** A cache_word_review row's (wordId, payloadJson); the payload is WordReviewPushDto's JSON. */
public final class WordReviewPayload {
    public final String wordId;
    public final String payloadJson;

    public WordReviewPayload(String wordId, String payloadJson) {
        this.wordId = wordId;
        this.payloadJson = payloadJson;
    }

    public String getWordKey() {
        return wordId;
    }

    /** The payload's review state (level id); 0 when absent. */
    public int getLevel() {
        if (payloadJson == null || payloadJson.isEmpty()) return 0;
        try {
            Map m = ReviewUtils.gson.fromJson(payloadJson, Map.class);
            Object state = m != null ? m.get("state") : null;
            return state instanceof Number ? ((Number) state).intValue() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
