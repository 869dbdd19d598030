/*
 * Request body of fifteen nullable String fields, each written by Gson under the key in its
 * @SerializedName annotation. Account fields (token, provider_id, email, password, full_name) sit
 * beside device details and profile choices such as level, goal and topics.
 */
package network.request

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so a caller can create the object and then fill in or change values before
 * serialization.
 */
data class LoginRequest(
    @SerializedName("token")
    var token: String?,

    @SerializedName("provider_id")
    var providerId: String?,

    @SerializedName("device_type")
    var deviceType: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("password")
    var password: String?,

    @SerializedName("full_name")
    var fullName: String?,

    @SerializedName("device_id")
    var deviceId: String?,

    @SerializedName("native_language")
    var nativeLanguage: String?,

    @SerializedName("os_info")
    var osInfo: String?,

    @SerializedName("reminder_time")
    var reminderTime: String?,

    @SerializedName("level")
    var level: String?,

    @SerializedName("goal")
    var goal: String?,

    @SerializedName("topics")
    var topics: String?,

    @SerializedName("sub")
    var sub: String?,

    @SerializedName("thumb")
    var thumb: String?

) : BaseModel()
