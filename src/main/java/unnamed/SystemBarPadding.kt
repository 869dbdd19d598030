package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Lets [view] draw under the system bars and pads it by their insets, on the top and bottom edges
 * asked for, over the padding it has from its layout.
 */
fun applySystemBarPadding(view: View, top: Boolean, bottom: Boolean) {
    Preconditions3.applyInsets(view, true, top, true, bottom)
    ViewCompat.requestApplyInsets(view)
}
