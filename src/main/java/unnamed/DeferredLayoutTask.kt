package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Each constructor fixes kind, and run() casts target and view by kind, so the types stored must
 * match what run() expects.
 */
class DeferredLayoutTask : Runnable {
    // 0: resize the frame to a fraction of the parent's width, 1: apply the bitmap to the image view
    val kind: Int
    val target: Any
    val ratio: Float
    val view: View

    constructor(frame: FrameLayout, parent: LinearLayout, ratio: Float) {
        this.kind = 0
        this.target = frame
        this.view = parent
        this.ratio = ratio
    }

    constructor(bitmap: Bitmap, ratio: Float, target: ImageView) {
        this.kind = 1
        this.target = bitmap
        this.ratio = ratio
        this.view = target
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val frame = this.target as FrameLayout
                val parent = this.view as LinearLayout
                // The frame must sit inside a LinearLayout, or this cast throws.
                val params = frame.getLayoutParams() as LinearLayout.LayoutParams
                // The parent's width is read when this runs, and is 0 before layout. Example:
                // width 1080 and ratio 0.5 give 540, truncated toward zero.
                params.width = (parent.getWidth().toFloat() * this.ratio).toInt()
                frame.setLayoutParams(params)
            }
            // Kind 1 (SDK code, moved to DeferredLayoutTaskSdkCases): nothing runs here.
            else -> {}
        }
    }
}
