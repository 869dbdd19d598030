package unnamed

import android.view.View

/** The result sheet's buttons: 1 tries the line again, 2 goes on to the next line. */
class SheetClickListener(val sheet: ShadowingSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val session = sheet.activity.viewModel.session ?: return
        val practice = session.practice ?: return
        if (kind == 2) practice.index++
        if (kind == 1) {
            practice.step = PracticeStep.AWAITING_USER
            session.resumePractice()
        } else {
            practice.advance()
        }
    }
}
