package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView

/**
 * Watches one OTP cell: a typed digit moves the focus on, and every change reports the whole code
 * to the view's onChange.
 */
class CellTextWatcher(
    private val cell: EditText,
    private val view: OtpInputView,
    private val index: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (cell.text.length == 1) {
            view.advanceFocus(index)
        }
        view.onChange?.invoke(view.otp)
    }
}
