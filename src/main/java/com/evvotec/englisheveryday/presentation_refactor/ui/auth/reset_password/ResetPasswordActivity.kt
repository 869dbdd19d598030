/*
 * Lets the user enter and confirm a new password during recovery. onCreate configures both fields
 * as password inputs and wires the back arrow and submit button to ResetPasswordAction with
 * selectors 0 and 1. It then observes isLoading and isSuccess on ResetPasswordViewModel.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.common.CommonInputView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityResetPasswordBinding
import unnamed.BaseViewModel
import unnamed.InputMode as InputType
import unnamed.ResetPasswordAction
import unnamed.ResetPasswordCallback
import unnamed.ResetPasswordViewModel
import unnamed.ViewClickBinder2

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {

    override val viewModel: ResetPasswordViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    override val layoutId: Int = R.layout.activity_reset_password

    override val variableId: Int = 6

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonInputView.configure(binding.inputPassword, getString(R.string.password),
            InputType.PASSWORD)
        CommonInputView.configure(binding.inputConfirmPassword, getString(R.string.input_pass_again),
            InputType.PASSWORD)
        // The integer argument is what distinguishes the two actions, so swapping 0 and 1 swaps
        // the back and submit behaviour.
        ViewClickBinder2.setClickAction(binding.ivBack, ResetPasswordAction(this, 0))
        ViewClickBinder2.setClickAction(binding.btnCheckout, ResetPasswordAction(this, 1))

        // Unlike the other screens, these observers build a new ResetPasswordCallback inside the
        // lambda on every emission instead of creating one per observer.
        viewModel.isLoading.observe(this, Observer { ResetPasswordCallback(this, 0).invoke(it) })
        viewModel.isSuccess.observe(this, Observer { ResetPasswordCallback(this, 1).invoke(it) })
    }

}
