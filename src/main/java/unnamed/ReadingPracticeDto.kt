/*
 * Read-only view of a reading practice filled by Gson: news id, status, available and done modes,
 * dictation rule and sentences. Every field defaults to null, so missing JSON keys stay null, and
 * equals, hashCode and toString cover all six fields for value semantics.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReadingPracticeDto {
    @SerializedName("newsId")
    val newsId: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("availableModes")
    val availableModes: List<String>? = null

    @SerializedName("doneModes")
    val doneModes: List<String>? = null

    @SerializedName("dictationRule")
    val dictationRule: DictationRuleDto? = null

    @SerializedName("sentences")
    val sentences: List<PracticeSentenceDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadingPracticeDto) return false

        if (newsId != other.newsId) return false
        if (status != other.status) return false
        // List equality is element-wise and order-sensitive, so the same modes listed in another
        // order make two DTOs unequal.
        if (availableModes != other.availableModes) return false
        if (doneModes != other.doneModes) return false
        if (dictationRule != other.dictationRule) return false
        if (sentences != other.sentences) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, matching equals, which treats two nulls as equal.
        var result = newsId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (availableModes?.hashCode() ?: 0)
        result = 31 * result + (doneModes?.hashCode() ?: 0)
        result = 31 * result + (dictationRule?.hashCode() ?: 0)
        result = 31 * result + (sentences?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReadingPracticeDto(newsId=$newsId, status=$status, availableModes=$availableModes, doneModes=$doneModes, dictationRule=$dictationRule, sentences=$sentences)"
    }

}
