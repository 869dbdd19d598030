package unnamed

/**
 * Which words the widget pool takes first; value is what "widget_priority" stores.
 */
enum class WidgetPriority(@JvmField val value: String) {
    UNLEARNED("unlearned"),
    LEARNED("learned"),
}
