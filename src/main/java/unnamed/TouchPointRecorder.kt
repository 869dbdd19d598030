package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/** Notes where a touch went down and lets the click go on, so the click can find the tapped word. */
class TouchPointRecorder(val kind: Int, val x: Ref.FloatRef, val y: Ref.FloatRef) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        x.element = event.x
        y.element = event.y
        return false
    }
}
