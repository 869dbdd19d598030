package unnamed

/** A main screen whose usage is tracked and whose header shows the upgrade button. */
enum class AppScreen {
    HOME, SPEAK
}
