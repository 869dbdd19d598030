package unnamed

/** What opened the free talk missions overlay: the back button (closing it exits) or the tutor's farewell (closing it completes). */
enum class MissionsTrigger {
    BACK_BUTTON,
    FAREWELL,
}
