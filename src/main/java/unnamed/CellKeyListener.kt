package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView

/**
 * Delete on an empty OTP cell moves the focus back to the cell before it.
 */
class CellKeyListener(
    private val view: OtpInputView,
    private val index: Int,
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL &&
            (v as EditText).text.isEmpty() && index > 0
        ) {
            view.cells[index - 1].requestFocus()
            return true
        }
        return false
    }
}
