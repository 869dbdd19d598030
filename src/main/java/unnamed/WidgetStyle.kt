package unnamed

/**
 * Widget theme; value is what "widget_theme" stores.
 */
enum class WidgetStyle(@JvmField val value: String) {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark"),
    IMAGE("image"),
    WORD_IMAGE("word_image"),
}
