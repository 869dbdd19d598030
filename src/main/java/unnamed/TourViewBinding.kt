package unnamed

import android.view.View

/** The home views the tour scrolls and points at (HomeFragment.buildTourTargets). */
class TourViewBinding(
    @JvmField val scrollView: View,
    @JvmField val practiceView: View,
    @JvmField val reviewView: View,
    @JvmField val missionView: View,
    @JvmField val chatView: View
)
