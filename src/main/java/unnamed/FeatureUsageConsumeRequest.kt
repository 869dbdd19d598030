/*
 * Gson request body for consuming one feature use: the key is fixed to "quizVocab" and refId comes
 * from the constructor; equality and toString use both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Yêu cầu consume một lượt dùng feature, gắn với [refId].
 */
class FeatureUsageConsumeRequest(refId: String) {
    @SerializedName("key")
    private val key: String = "quizVocab"

    @SerializedName("refId")
    private val refId: String = refId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureUsageConsumeRequest) return false
        if (key != other.key) return false
        if (refId != other.refId) return false
        return true
    }

    /**
     * Combines the key hash times 31 with the refId hash, consistent with equals.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + refId.hashCode()

    override fun toString(): String = "FeatureUsageConsumeRequest(key=$key, refId=$refId)"
}
