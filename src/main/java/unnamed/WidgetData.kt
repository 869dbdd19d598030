package unnamed

/**
 * The widget settings as stored in widget_vocab_prefs (see WidgetWordStore.loadWidgetState).
 */
data class WidgetData(
    @JvmField val style: WidgetStyle,
    @JvmField val poolSize: Int,
    @JvmField val priority: WidgetPriority,
    @JvmField val selectedSets: List<String>,
    @JvmField val selectedSetIds: Map<String, List<String>>,
    @JvmField val bgOverlay: Boolean,
    @JvmField val showLogo: Boolean,
    @JvmField val rotationMinutes: Int,
)
