package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The home search bar's mission button: its container, icon and the count of missions left today (SessionController2). */
class MissionButtonViews(@JvmField val container: View, @JvmField val icon: ImageView, @JvmField val dueCountView: TextView)
