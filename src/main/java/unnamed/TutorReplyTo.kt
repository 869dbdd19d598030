/*
 * Gson-mapped pointer to a message id and a chosen option, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorReplyTo(
    @SerializedName("messageId") val messageId: String? = null,
    @SerializedName("option") val option: String? = null,
)
