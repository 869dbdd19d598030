/*
 * Gson wrapper for a JSON object holding a notifications list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LocalNotificationBatch(
    @SerializedName("notifications") val notifications: List<LocalNotificationItem>,
)
