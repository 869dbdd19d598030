package unnamed

import android.content.Intent
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity

/**
 * The code screen's observers (OtpActivity): kind 0 follows the loading flag with the loading dialog; any other kind
 * follows the check's result: an accepted code opens the new-password screen, which reads the pending reset request.
 */
class OtpCallback(val activity: OtpActivity, val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (kind == 0) {
            if (value == true) activity.showLoading() else activity.hideLoading()
        } else if (value == true) {
            activity.startActivity(Intent(activity, ResetPasswordActivity::class.java))
            activity.finish()
        }
    }
}
