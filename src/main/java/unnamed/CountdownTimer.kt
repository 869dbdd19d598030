package unnamed

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.pager.setHoursText
import app.pager.setMinutesText
import app.pager.setSecondsText

/**
 * Counts the flash sale down on the home screen's chip (HomeFragment.updateFlashSaleBadge): each
 * second the hours, minutes and seconds left as two digits; the chip hides when the time is up.
 */
class CountdownTimer(
    millis: Long,
    private val hours: TextView?,
    private val minutes: TextView?,
    private val seconds: TextView?,
    private val chip: View
) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        hours?.setHoursText(millisUntilFinished)
        minutes?.setMinutesText(millisUntilFinished)
        seconds?.setSecondsText(millisUntilFinished)
    }

    override fun onFinish() {
        chip.visibility = View.GONE
    }
}
