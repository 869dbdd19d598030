package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of one bento slot on the home screen (HomeFragment.bindBento). */
class BentoSlot(
    @JvmField val card: View,
    @JvmField val icon: ImageView,
    @JvmField val badge: ImageView,
    @JvmField val title: TextView,
    @JvmField val color: BentoColor,
    @JvmField val showMost: Boolean
)
