/*
 * Gson-mapped user record extending BaseModel: each property binds to the JSON key in its
 * SerializedName, and a nested SettingDataModel is read from setting. All properties are nullable
 * vars, so readers must null-check each one, and any of them may be reassigned after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

/**
 * No parameter has a default, so Kotlin callers must pass all twenty values. With no no-argument
 * constructor, Gson may create instances without running this constructor. expiredTime is kept as
 * a String while createAt is a Long.
 */
data class UserResponseModel(

    @SerializedName("userId")
    var userId: String?,

    @SerializedName("shortUserId")
    var shortUserId: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("physicalAvatar")
    var physicalAvatar: String?,

    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("expiredTime")
    var expiredTime: String?,
    @SerializedName("providerData")
    var providerData: String?,

    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("showOxford")
    var showOxford: Boolean?,
    @SerializedName("win")
    var win: Int?,
    @SerializedName("lose")
    var lose: Int?,
    @SerializedName("createAt")
    var createAt: Long?,
    @SerializedName("setting")
    var setting: SettingDataModel?,
    @SerializedName("showOxfordWeb")
    var showOxfordWeb: Boolean?,
    @SerializedName("admin")
    var admin: Boolean?,
    @SerializedName("affiliate")
    var affiliate: Boolean?,
    @SerializedName("forceSale")
    var forceSale: Boolean?,
    @SerializedName("banned")
    var banned: Boolean?,
    @SerializedName("migratedFirestore")
    var migratedFirestore: Boolean?,
    @SerializedName("affiliateLink")
    var affiliateLink: String?,
) : BaseModel()
