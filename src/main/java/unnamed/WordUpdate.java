/*
 * Immutable value of eight fields: three string ids, an int state, a skipped flag, a nullable
 * boxed learningTime, an updatedAt long and a payloadJson string. equals compares all eight,
 * treating two nulls as equal. hashCode folds the fields with multiplier 31 through shared helper
 * methods, and toString prints every field with a label.
 */
package unnamed;

import java.util.Objects;

public final class WordUpdate {
    public final String id;
    public final String wordId;
    public final String firebaseId;
    public final int state;
    public final boolean skipped;
    /**
     * Boxed, so null is allowed, unlike the primitive updatedAt.
     */
    public final Long learningTime;
    public final long updatedAt;
    public final String payloadJson;

    /**
     * Parameter order differs from field order: state, updatedAt and learningTime come first and
     * skipped last, so positional calls must follow this list.
     */
    public WordUpdate(int state, long updatedAt, Long learningTime, String id, String wordId, String firebaseId, String payloadJson, boolean skipped) {
        this.id = id;
        this.wordId = wordId;
        this.firebaseId = firebaseId;
        this.state = state;
        this.skipped = skipped;
        this.learningTime = learningTime;
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    public final String getFirebaseId() {
        return this.firebaseId;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getLearningTime() {
        return this.learningTime;
    }

    public final String getPayloadJson() {
        return this.payloadJson;
    }

    public final boolean isSkipped() {
        return this.skipped;
    }

    public final int getState() {
        return this.state;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getWordId() {
        return this.wordId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WordUpdate)) {
            return false;
        } else {
            WordUpdate update = (WordUpdate) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // string and Long fields go through Objects.equals, so two nulls match.
            if (!Objects.equals(this.id, update.id)) {
                return false;
            } else if (!Objects.equals(this.wordId, update.wordId)) {
                return false;
            } else if (!Objects.equals(this.firebaseId, update.firebaseId)) {
                return false;
            } else if (this.state != update.state) {
                return false;
            } else if (this.skipped != update.skipped) {
                return false;
            } else if (!Objects.equals(this.learningTime, update.learningTime)) {
                return false;
            } else if (this.updatedAt != update.updatedAt) {
                return false;
            } else {
                return Objects.equals(this.payloadJson, update.payloadJson);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31 in field order. firebaseId and learningTime count
        // as 0 when null. id and wordId are hashed directly; payloadJson counts as 0 when null.
        int result = StringBuilders.combineHash(this.id.hashCode() * 31, 31, this.wordId);
        String firebaseId = this.firebaseId;
        result = (result + (firebaseId == null ? 0 : firebaseId.hashCode())) * 31;
        result = BoolHashCombiner.combine(HashUtils.combineInt(this.state, result, 31), 31, this.skipped);
        Long learningTime = this.learningTime;
        // updatedAt is folded in by combineLong after learningTime's term is multiplied by 31.
        result = HashHelper.combineLong((result + (learningTime != null ? learningTime.hashCode() : 0)) * 31, 31, this.updatedAt);
        // payloadJson is added without a final multiply, so its hash enters unscaled.
        return Objects.hashCode(this.payloadJson) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("Update(id=", this.id, ", wordId=", this.wordId, ", firebaseId=");
        // The helper receives state ahead of firebaseId along with both labels; the second label
        // is followed by skipped below.
        StringBuilders.appendStringThenInt(this.state, this.firebaseId, ", state=", ", skiped=", builder);
        builder.append(this.skipped);
        builder.append(", learningTime=");
        // StringBuilder.append prints a null Long or String as the text null, so missing values
        // still show.
        builder.append(this.learningTime);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", payloadJson=");
        builder.append(this.payloadJson);
        builder.append(')');
        return builder.toString();
    }
}
