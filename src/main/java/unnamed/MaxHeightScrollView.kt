/*
 * Caps the height a ScrollView measures at maxHeight pixels, and leaves measuring unchanged while
 * maxHeight keeps its Int.MAX_VALUE default.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ScrollView

/** A ScrollView no taller than [maxHeight] px (the free talk summary sheet's scroller). */
class MaxHeightScrollView(context: Context) : ScrollView(context) {
    var maxHeight: Int = Int.MAX_VALUE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        val size = View.MeasureSpec.getSize(heightMeasureSpec)
        if (maxHeight == Int.MAX_VALUE) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An UNSPECIFIED parent gives maxHeight itself; otherwise the smaller value wins. For
        // example, size 800 with maxHeight 500 gives an AT_MOST 500 spec.
        val cap = if (mode == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(cap, View.MeasureSpec.AT_MOST))
    }
}
