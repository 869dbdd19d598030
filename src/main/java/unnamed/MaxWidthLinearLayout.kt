package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout

/**
 * A chat bubble: a LinearLayout no wider than maxWidthPx, whose background is its bubble drawable.
 * onFrameChanged runs whenever its size or layout direction changes, so the drawable can be rebuilt.
 */
class MaxWidthLinearLayout(context: Context) : LinearLayout(context) {

    var maxWidthPx: Int = Int.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /** True for a tutor bubble, false for the user's. */
    var tutor: Boolean = false

    var bubbleDrawable: Drawable? = null
        set(value) {
            field = value
            background = value
        }

    private var onFrameChanged: (() -> Unit)? = null

    fun setOnFrameChanged(listener: () -> Unit) {
        onFrameChanged = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val capped = if (maxWidthPx != Int.MAX_VALUE && (mode == MeasureSpec.UNSPECIFIED || size > maxWidthPx)) {
            MeasureSpec.makeMeasureSpec(maxWidthPx, if (mode == MeasureSpec.EXACTLY) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(capped, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onFrameChanged?.invoke()
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        onFrameChanged?.invoke()
    }
}
