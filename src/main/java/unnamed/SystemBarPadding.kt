package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lets [view] draw under the system bars and pads it by their insets, on the top and bottom edges
 * asked for, over the padding it has from its layout.
 */
fun applySystemBarPadding(view: View, top: Boolean, bottom: Boolean) {
    val left = view.paddingLeft
    val start = view.paddingTop
    val right = view.paddingRight
    val end = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(left + bars.left, start + (if (top) bars.top else 0), right + bars.right, end + (if (bottom) bars.bottom else 0))
        insets
    }
    ViewCompat.requestApplyInsets(view)
}
