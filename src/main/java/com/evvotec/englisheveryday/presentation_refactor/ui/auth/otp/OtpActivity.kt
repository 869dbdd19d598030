/*
 * Shows the code-entry step of password recovery, using a single ResetPasswordViewModel2 instance
 * for both the base class and its own reads. onCreate builds the resend prompt and a subtitle
 * naming the email held in the view model's repository.forgotRequest. It wires three views to
 * OtpClickAction with selectors 0 to 2 and observes isLoading and isSuccess through OtpCallback.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OtpCheckoutBindingBase
import unnamed.OtpCallback
import unnamed.OtpClickAction
import unnamed.ResetPasswordViewModel2
import unnamed.ViewClickBinder2

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity<OtpCheckoutBindingBase, ResetPasswordViewModel2>() {

    private val otpViewModel: ResetPasswordViewModel2 by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Delegates to otpViewModel so that the base class and onCreate read the same viewModels()
     * instance.
     */
    override val viewModel: ResetPasswordViewModel2 get() = otpViewModel

    override val layoutId: Int = R.layout.activity_otp

    override val variableId: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val colorHighLight = intArrayOf(
            this@OtpActivity.getColor(R.color.blue073),
            this@OtpActivity.getColor(R.color.blue073)
        )
        ViewClickBinder2.setHighlightedHtml(
            binding.tvAccount, R.string.sent_otp_again, getString(R.string.resend_otp),colorHighLight
        )
        val highlightedColor = intArrayOf(
            getColor(R.color.black),
            getColor(R.color.black)
        )
        // The same email string is passed as the text to highlight, so it matches inside the
        // subtitle; if forgotRequest or its email is null, both the template and toString()
        // produce the text null, and the two still match.
        ViewClickBinder2.highlightText(
            binding.tvSubTitle,
            Html.fromHtml(
                " ${getString(R.string.sent_email)} ${otpViewModel.repository.forgotRequest?.email}\"",
                Html.FROM_HTML_MODE_LEGACY
            ),otpViewModel.repository.forgotRequest?.email.toString(),
            highlightedColor
        )
        ViewClickBinder2.setClickAction(binding.ivBack, OtpClickAction(this, 0))
        ViewClickBinder2.setClickAction(binding.btnCheckout, OtpClickAction(this, 1))
        ViewClickBinder2.setClickAction(binding.tvAccount, OtpClickAction(this, 2))

        otpViewModel.isLoading.observe(this, Observer(OtpCallback(this, 0)))
        otpViewModel.isSuccess.observe(this, Observer(OtpCallback(this, 1)))

    }

}
