/*
 * Holds one speaking-history record read through Gson, with hand-written value equality, hashing
 * and string form over its six nullable fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsSpeakingHistoryDto {
    /**
     * Each field is nullable and starts as null, so a key missing from the JSON leaves that field
     * null.
     */
    @SerializedName("id")
    val id: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("band")
    val band: String? = null

    @SerializedName("answeredCount")
    val answeredCount: Int? = null

    @SerializedName("createdAt")
    val createdAt: Long? = null

    @SerializedName("finishedAt")
    val finishedAt: Long? = null

    /**
     * Equal only to another IeltsSpeakingHistoryDto whose six fields are all equal, with two nulls
     * counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IeltsSpeakingHistoryDto) return false
        val that: IeltsSpeakingHistoryDto = other
        return this.id == that.id && this.status == that.status && this.band == that.band && this.answeredCount == that.answeredCount && this.createdAt == that.createdAt && this.finishedAt == that.finishedAt
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, a null adding 0, and wraps on
        // Int overflow. With only id set to hash h, the result is h*31^5. It uses the same six
        // fields as equals, so equal objects hash alike.
        var result: Int = (id?.hashCode() ?: 0) * 31
        val withStatus =
            (result + (status?.hashCode() ?: 0)) * 31
        val withBand = (withStatus + (band?.hashCode() ?: 0)) * 31
        val withCount = (withBand + (answeredCount?.hashCode() ?: 0)) * 31
        val withCreatedAt = (withCount + (createdAt?.hashCode() ?: 0)) * 31
        result = withCreatedAt + (finishedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        // Prints every field by name, with nulls shown as null, e.g.
        // IeltsSpeakingHistoryDto(id=null, status=null, ...).
        sb.append("IeltsSpeakingHistoryDto(id=")
        sb.append(id).append(", status=").append(status).append(", band=").append(band).append(
            ", answeredCount="
        )
            .append(answeredCount).append(", createdAt=").append(createdAt).append(", finishedAt=")
            .append(finishedAt)
            .append(")")
        return sb.toString()
    }
}
