/*
 * Gson maps a button's localized label and action; either may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CampaignButton(
    @SerializedName("text_i18n") val text: LocalizedText? = null,
    @SerializedName("action") val action: String? = null
)
