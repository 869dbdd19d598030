package unnamed

/**
 * Where a widget word came from, and the widget event posted to the host: value is the key stored
 * with each pooled word ("sourceType").
 */
enum class WidgetAction(@JvmField val value: String) {
    LEARNED("learned"),
    NEW_WORD("new_word"),
    RANDOM("random"),
}
