package unnamed

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import java.util.Locale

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
        val total = millisUntilFinished / 1000
        hours?.text = String.format(Locale.US, "%02d", total / 3600)
        minutes?.text = String.format(Locale.US, "%02d", total / 60 % 60)
        seconds?.text = String.format(Locale.US, "%02d", total % 60)
    }

    override fun onFinish() {
        chip.visibility = View.GONE
    }
}
