package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Direct mapping of the flat remote config body.
 * @property migrationUseBackend The only non-nullable field (defaults to false).
 */
data class ConfigBody(
    @SerializedName("migration_use_backend")
    val migrationUseBackend: Boolean = false,
    @SerializedName("get_oxford_from_server_timeout")
    val getOxfordTimeout: Int? = null,
    @SerializedName("showQrPayment")
    val showQrPayment: Boolean? = null,
    @SerializedName("ai_tutor_enabled_android")
    val aiTutorEnabledAndroid: Boolean? = null,
    @SerializedName("mission_enabled_android")
    val missionEnabledAndroid: Boolean? = null,
    @SerializedName("enable_voucher_code")
    val enableVoucherCode: Boolean? = null,
    @SerializedName("enable_kol_review")
    val enableKolReview: Boolean? = null,
    @SerializedName("android_log_event")
    val androidLogEvent: Boolean? = null,
    @SerializedName("show_popup_share_after_create_vocab")
    val showPopupShareAfterCreateVocab: Boolean? = null,
    @SerializedName("android_flash_sale")
    val androidFlashSale: AndroidFlashSale? = null,
    @SerializedName("gameStatus")
    val gameStatus: StatusMsg? = null,
    @SerializedName("cache_word_enable")
    val cacheWordEnable: CacheEnable? = null,
    @SerializedName("cache_list_word_enable")
    val cacheListWordEnable: CacheEnable? = null,
    @SerializedName("marketing_campaign")
    val marketingCampaign: MarketingCampaign? = null,
    @SerializedName("android_game")
    val androidGame: AndroidGame? = null,
    @SerializedName("home_tools")
    val homeTools: List<String>? = null,
    // Raw JSON of the `home_tools_v2` value; callers unpack it via [homeToolsV2].
    @SerializedName("home_tools_v2")
    val homeToolsV2Raw: JsonElement? = null,
    // Flash-sale timer fields, at the root of the remote JSON (not nested
    // under android_flash_sale).
    @SerializedName("flash_sale_active")
    val flashSaleActive: Boolean? = null,
    @SerializedName("flash_sale_end_at")
    val flashSaleEndAt: Long? = null,
    @SerializedName("flash_sale_paywall")
    val flashSalePaywall: String? = null,

    @SerializedName("server_time")
    val serverTime: Long? = null,

    @SerializedName("bank_transfer_discount")
    val bankTransferDiscount: BankTransferDiscount? = null,

    // Raw JSON of the `onboarding_d1` value, left unparsed here.
    @SerializedName("onboarding_d1")
    val onboardingD1Raw: JsonElement? = null,
) {
    /**
     * Unpacks `home_tools_v2` from its raw remote JSON element.
     * Returns the tool keys when the value is an array of strings, and `null`
     * when it is missing, not an array, or holds any non-string element.
     */
    fun homeToolsV2(): List<String>? {
        // The isJsonArray check must come before asJsonArray, which throws on an object or
        // primitive; with it, any non-array value yields null instead of an exception.
        val array = homeToolsV2Raw?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
        // Because map is inline, the return null inside the lambda returns from homeToolsV2
        // itself, so one bad element discards the whole list. For example, ["a", 2] gives null,
        // ["a", "b"] gives [a, b], and [] gives an empty list rather than null. The isString check
        // keeps asString from turning a number such as 2 into "2".
        return array.map { element ->
            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) element.asString else return null
        }
    }
}
