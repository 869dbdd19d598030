/*
 * Holds a user record read by Gson: each constructor property is filled from the JSON key named in
 * its SerializedName, and every property is nullable and mutable, so a key missing from the
 * payload leaves that property null and callers must null-check before use.
 */
package app.user

import com.google.gson.annotations.SerializedName
import app.util.BaseModel
import app.config.SettingDataModel

/**
 * Only the constructor properties take part in the generated equals, hashCode, copy and toString;
 * vocabMasterFunction, declared in the body, is left out, so two records differing only in it
 * compare equal and copy resets it to null.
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
    var affiliateLink: String?
) : BaseModel() {
    /** The Master tier (AI conversations): its expiry and trials left, kept by the user-info sync. */
    @SerializedName("vocabMasterFunction")
    var vocabMasterFunction: com.evvotec.englisheveryday.entities.VocabMasterFunction? = null
}
