/*
 * Holds a user's settings as Gson reads them from JSON by the serialized key names: level, goal,
 * language and expiry strings, topic and shortcut lists, lock and event popup config, and loosely
 * typed order and quota data.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

/**
 * Every property has a default, so a key missing from the JSON keeps its default: empty strings
 * and lists for the non-null fields, and null for most nullable ones. expiredTime is the
 * exception, since it is nullable but starts as "". recentPaidBankOrders and saveWordQuota stay
 * raw JsonElement, so readers must parse their structure themselves.
 */
data class SettingDataModel(
    @SerializedName("level")
    var level: String = "",

    @SerializedName("goal")
    var goal: String = "",

    @SerializedName("nativeLanguage")
    var nativeLanguage: String = "",

    @SerializedName("expiredTime")
    var expiredTime: String? = "",

    @SerializedName("topics")
    var topics: List<String> = emptyList(),

    @SerializedName("shortCuts")
    var shortCuts: List<String> = emptyList(),

    @SerializedName("lockFeatureConfig")
    var lockFeatureConfig: List<LockModel> = emptyList(),

    @SerializedName("config_event_popups")
    var configEventPopup: List<EventPopupItemResponse> = emptyList(),

    @SerializedName("recentPaidBankOrders")
    var recentPaidBankOrders: List<JsonElement>? = null,
    @SerializedName("onboardingGoal")
    var onboardingGoal: String? = null,
    @SerializedName("onboardingSub")
    var onboardingSub: String? = null,
    @SerializedName("levelCefr")
    var levelCefr: String? = null,
    @SerializedName("masterTopics")
    var masterTopics: List<String>? = null,
    @SerializedName("saveWordQuota")
    var saveWordQuota: JsonElement? = null,

) : BaseModel()
