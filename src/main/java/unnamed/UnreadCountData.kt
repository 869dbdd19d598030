/*
 * Gson-mapped payload of three nullable counts. A key missing from the JSON leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UnreadCountData(
        @SerializedName("unreadCount") val unreadCount: Int? = null,
        @SerializedName("accepted") val accepted: Int? = null,
        @SerializedName("skipped") val skipped: Int? = null
)
