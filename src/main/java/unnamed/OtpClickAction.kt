package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity

/** The code screen's clicks (OtpActivity): kind 0 closes it, 1 checks the code typed, any other asks for a new code. */
class OtpClickAction(val activity: OtpActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.viewModel.verifyOtp(activity.binding.otpView.otp)
            else -> activity.viewModel.resendOtp()
        }
        return Unit
    }
}
