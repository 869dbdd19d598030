/*
 * Holds settings that Gson parses: profile strings, topic and shortcut lists, lock entries, event
 * popups and raw bank-order JSON.
 */
package app.config

import app.util.BaseModel
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse

data class SettingDataModel(
    @SerializedName("level") var level: String = "",
    @SerializedName("goal") var goal: String = "",
    @SerializedName("nativeLanguage") var nativeLanguage: String = "",
    @SerializedName("expiredTime") var expiredTime: String? = "",
    @SerializedName("topics") var topics: List<String> = listOf(),
    @SerializedName("shortCuts") var shortCuts: List<String> = listOf(),
    @SerializedName("lockFeatureConfig") var lockFeatureConfig: List<LockModel> = listOf(),
    @SerializedName("config_event_popups") var configEventPopup: List<EventPopupItemResponse> = listOf(),
    @SerializedName("recentPaidBankOrders") var recentPaidBankOrders: List<JsonElement>? = null
) : BaseModel()
