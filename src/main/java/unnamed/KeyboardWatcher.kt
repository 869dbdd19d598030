package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Tells callback whether the soft keyboard covers a quarter or more of the view's window. */
class KeyboardWatcher(val callback: (Any?) -> Unit, val view: View) {
    private var visible = false
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val height = view.rootView.height
        val nowVisible = height > 0 && height - frame.bottom > height / 4
        if (nowVisible != visible) {
            visible = nowVisible
            callback(nowVisible)
        }
    }

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
