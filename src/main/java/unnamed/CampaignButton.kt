package unnamed

/**
 * Both fields may be null, so callers must handle a button without text or action.
 */
data class CampaignButton(
    @ivb("text_i18n") val text: LocalizedText? = null,
    @ivb("action") val action: String? = null
)
