package unnamed

import android.view.View

/** Opcodes 4 and 12 of [DispatchRunnable10], whose targets no file of the tree declares (a section-scroll binding and an indexed receiver of another version of the app), moved out whole; no caller builds these opcodes. */
internal object DispatchRunnable10Cases {
    internal fun DispatchRunnable10.dispatchRunnable10Case4() {
                val fragment = this.target as FragmentEntryPoint
                val view = (this.extra as ScrollContentBinding).scrollView
                val renderer = fragment.renderer
                // A missing or empty section leaves child null, and nothing scrolls.
                var child: View? = (renderer.sectionViews.get(this.argument) ?: emptyList()).firstOrNull() as View?
                if (child != null) {
                    var offset = 0
                    // Sum the offsets up to the scroll view; null means it is not inside it
                    while (child != null && child !== view) {
                        offset += child.top
                        child = child.parent as? View
                    }
                    // If the walk ran out of parents without reaching the scroll view, no scroll
                    // happens.
                    if (child != null) {
                        // A 12 dp margin is kept above the section, clamped at 0. Example: tops 40
                        // and 300 give 340; if dpToPx(12) returns 36, the target is 304.
                        val i = offset - fragment.dpToPx(12)
                        view.w(if (i >= 0) i else 0)
                    }
                }
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10Case12() {
                (this.target as IndexedReceiver).receive(this.argument, this.extra)
                return
    }
}
