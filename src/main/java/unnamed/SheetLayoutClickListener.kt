package unnamed

import android.view.View

/** A tap on the line card shows the rest of the line at once. */
class SheetLayoutClickListener(val sheet: ShadowingSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.onSkipReveal()
    }
}
