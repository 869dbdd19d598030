/*
 * Holds one optional hashtag string that stays null when JSON omits it.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class MarketingCampaign(
    @SerializedName("sharing_selvebex_hashtag") val sharingSelvebexHashtag: String? = null,
)
