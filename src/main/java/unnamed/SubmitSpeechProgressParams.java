/*
 * Immutable value holding a conversation id, an order number and an audio file path. The
 * constructor rejects a null id or path through Intrinsics, and equals, hashCode and toString all
 * cover the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitSpeechProgressParams {
    public final String audioFilePath;
    public final String conversationId;
    public final int order;

    public SubmitSpeechProgressParams(String conversationId, int order, String audioFilePath) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(audioFilePath, "audioFilePath");
        this.conversationId = conversationId;
        this.order = order;
        this.audioFilePath = audioFilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitSpeechProgressParams)) {
            return false;
        }
        SubmitSpeechProgressParams submitSpeechProgressParams = (SubmitSpeechProgressParams) obj;
        // Two instances are equal only when both strings match and the order numbers are the same;
        // an object of another class never equals.
        return Intrinsics.areEqual(this.conversationId, submitSpeechProgressParams.conversationId) && this.order == submitSpeechProgressParams.order && Intrinsics.areEqual(this.audioFilePath, submitSpeechProgressParams.audioFilePath);
    }

    @Override
    public final int hashCode() {
        // Uses all three fields that equals compares, so equal instances get equal hash codes.
        return this.audioFilePath.hashCode() + HashUtils.mixHash(this.order, this.conversationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String conversationId = this.conversationId;
        int order = this.order;
        return StringUtils.close(StringUtils.buildFields(order, "SubmitSpeechProgressParams(conversationId=", conversationId, ", order=", ", audioFilePath="), this.audioFilePath, ")");
    }
}
