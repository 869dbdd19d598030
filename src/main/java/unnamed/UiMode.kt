package unnamed

/** How a screen hosted in HostActivity treats the system bars and the bottom navigation. */
enum class UiMode {
    IMMERSIVE, HIDE_BOTTOM_NAV_ONLY
}
