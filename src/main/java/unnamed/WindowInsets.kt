package unnamed

/**
 * The insets the floating tab bar is placed within (FloatingTabBarGeometry.placeTabBar,
 * TabBarOverlayController). extendedBottom is the bottom inset the bar may overlap up to the
 * geometry's safeAreaOverlap; it defaults to bottom, where the bar simply sits above it.
 */
class WindowInsets @JvmOverloads constructor(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
    @JvmField val extendedBottom: Int = bottom,
)
