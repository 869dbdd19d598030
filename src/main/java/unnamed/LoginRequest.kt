/*
 * Holds a token or email and password, together with device and learner-profile fields, serialized
 * by Gson under the snake_case keys in the SerializedName annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

/**
 * Only deviceType and reminderTime have defaults, so callers must pass every other argument, even
 * as null.
 */
data class LoginRequest constructor(
    @SerializedName("token") var token: String?,
    @SerializedName("provider_id") var providerId: String?,
    @SerializedName("device_type") var deviceType: String? = "android",
    @SerializedName("email") var email: String?,
    @SerializedName("password") var password: String?,
    @SerializedName("full_name") var fullName: String?,
    @SerializedName("device_id") var deviceId: String?,
    @SerializedName("native_language") var nativeLanguage: String?,
    @SerializedName("os_info") var osInfo: String?,
    @SerializedName("reminder_time") var reminderTime: String? = "",
    @SerializedName("level") var level: String?,
    @SerializedName("goal") var goal: String?,
    @SerializedName("topics") var topics: String?,
    @SerializedName("sub") var sub: String?,
    @SerializedName("thumb") var thumb: String?,
) : BaseModel()
