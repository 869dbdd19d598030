/*
 * Collects an email address, sends it through the view model's sendRequest, and on success opens
 * OtpActivity and closes itself. The model's loading state shows or dismisses the loading dialog,
 * the close icon finishes the screen, and each onResume logs a screen_view analytics event with
 * screen_name forgot_password.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ForgotPasswordBinding
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.common.CommonInputView
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AppUtils
import unnamed.InputMode as InputType
import unnamed.ViewClickBinder2

@AndroidEntryPoint
class ForgotPasswordActivity :
    Hilt_ForgotPasswordActivity<ForgotPasswordBinding, ForgotPasswordViewModel>() {

    override val layoutId: Int = R.layout.activity_forgot_password

    override val viewModel: ForgotPasswordViewModel by viewModels()

    // Must match the binding variable the layout declares. The base binds viewModel to this id.
    override val variableId: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewDataBinding) {
            CommonInputView.configure(emailInput, getString(R.string.email), InputType.EMAIL)
            ViewClickBinder2.setClickAction(closeIcon) {
                finish()
            }
            ViewClickBinder2.setClickAction(submitButton) {
                // The text is read at tap time, so the address sent is what the field holds then.
                viewModel.sendRequest(emailInput.getText())
            }
        }

        with(viewModel) {
            // True shows the loading dialog and false dismisses it, for each value the model
            // posts.
            loadingState.observe(this@ForgotPasswordActivity) { isLoading ->
                if (isLoading) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }

            resetState.observe(this@ForgotPasswordActivity) { isSuccess ->
                if (isSuccess) {
                    // The code was mailed: the code screen (nothing else opens it) reads the saved request.
                    startActivity(android.content.Intent(this@ForgotPasswordActivity, com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity::class.java))
                    // finish after startActivity removes this form from the back stack, so back
                    // from the code screen does not return to it.
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another logs the view again.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "forgot_password")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
