/*
 * Holds a user's dictionary preferences for a sync push, keyed in JSON by each @SerializedName,
 * mostly snake_case, with userId kept as is.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

/**
 * Only userId is non-null. Both list fields must be passed but may be null, and the other six
 * default to null, which Gson leaves out of its output by default.
 */
data class DictionaryPrefsPushDto(
    @SerializedName("userId")                    val userId: String,
    @SerializedName("dict_menu_ids")             val dictMenuIds: List<String>?,
    @SerializedName("invisible_dictionaries")    val invisibleDictionaries: List<String>?,
    @SerializedName("shortcut_enabled_ids")      val shortcutEnabledIds: List<String>? = null,
    @SerializedName("dictionaries_manually_changed") val dictionariesManuallyChanged: Boolean? = null,
    @SerializedName("quick_dictionary")          val quickDictionary: String? = null,
    @SerializedName("short_dictionary")          val shortDictionary: String? = null,
    @SerializedName("selected_trans_lang_in_short") val selectedTransLangInShort: String? = null,
    @SerializedName("can_download_oxford")       val canDownloadOxford: Boolean? = null
)
