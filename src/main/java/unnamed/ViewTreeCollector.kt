package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeCollector(private val view: View) {
    /** Yields the view itself, then every view below it when it is a view group. */
    fun collect(): Sequence<View> = sequence {
        // The root comes first; a plain View yields only itself.
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
