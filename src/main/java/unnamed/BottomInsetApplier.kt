/*
 * Adds a nullable bottom inset to a fixed offset and writes the sum to a view's bottom padding or
 * bottom margin. The constructor argument order picks the mode: (offset, target) sets padding, and
 * (target, offset) sets the margin.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BottomInsetApplier private constructor(
    private val mode: Int,
    private val target: View,
    private val offset: Int
) : (Int?) -> Unit {
    constructor(offset: Int, target: View) : this(0, target, offset)
    constructor(target: View, offset: Int) : this(1, target, offset)

    override fun invoke(p1: Int?) {
        when {
          mode == 0 ->  {
                val view = target
                val inset = p1 ?: 0
                // Example: offset 16 and inset 24 give 40; a null inset leaves 16.
                val padding = offset + inset
                if (view.paddingBottom != padding) {
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        padding
                    )
                }
            }
          else -> {
                val layoutParams = target.layoutParams
                // Throws ClassCastException unless the view's layout params are
                // MarginLayoutParams.
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                val inset = p1 ?: 0
                val margin = offset + inset
                if (lp.bottomMargin != margin) {
                    lp.bottomMargin = margin
                    // The changed params are assigned back to the view so that the new margin is
                    // applied.
                    target.setLayoutParams(lp as ViewGroup.LayoutParams)
                }
            }
        }
    }
}
