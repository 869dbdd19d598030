/*
 * Gson-mapped item with four nullable fields, given value equality by hand because it is a plain
 * class rather than a data class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VideoTranslationItemDto {
    @SerializedName("order")
    val order: Int? = null

    @SerializedName("contentHash")
    val contentHash: String? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("source")
    val source: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VideoTranslationItemDto) return false
        if (order != other.order) return false
        if (contentHash != other.contentHash) return false
        if (text != other.text) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        // A null order counts as 0 and null strings add 0, matching equals treating two nulls as
        // equal, so equal objects hash alike; e.g. order 2 with all strings null gives 2*31*31*31
        // = 59582.
        var result = order ?: 0
        result = 31 * result + (contentHash?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoTranslationItemDto(order=$order, contentHash=$contentHash, text=$text, source=$source)"
    }
}
