/*
 * Gson maps this notification record to and from JSON under the names shown. Equality, hash and
 * toString are hand-written over all eight fields, constructor and body alike, so two items match
 * only when every field agrees, including the fixed type, notiType and params.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Objects

class LocalNotificationItem(
    @SerializedName("shownAt") val shownAt: Long,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("title") private val title: String?,
    @SerializedName("content") private val content: String?,
    @SerializedName("lang") private val lang: String?,
) {
    /**
     * These are not constructor parameters, so every item built in code gets these defaults; only
     * JSON input can set other values.
     */
    @SerializedName("type") private val type: String = "practice_reminder"
    @SerializedName("notiType") private val notiType: String? = null
    @SerializedName("params") private val params: Map<String, String> = emptyMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalNotificationItem) return false

        if (clientId != other.clientId) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (shownAt != other.shownAt) return false
        if (lang != other.lang) return false
        if (notiType != other.notiType) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same eight fields that equals compares with the usual multiplier 31, so equal
        // items hash alike; null fields add 0.
        var result = clientId.hashCode()
        result = 31 * result + Objects.hashCode(type)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + shownAt.hashCode()
        result = 31 * result + (lang?.hashCode() ?: 0)
        result = 31 * result + (notiType?.hashCode() ?: 0)
        result = 31 * result + Objects.hashCode(params)
        return result
    }

    override fun toString(): String {
        return "LocalNotificationItem(clientId=$clientId, type=$type, title=$title, content=$content, shownAt=$shownAt, lang=$lang, notiType=$notiType, params=$params)"
    }

}
