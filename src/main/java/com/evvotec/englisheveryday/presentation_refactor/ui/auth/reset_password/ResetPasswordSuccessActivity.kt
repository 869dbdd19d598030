/*
 * Shows the confirmation screen after a password reset, wiring the back arrow and button to
 * ResetPasswordSuccessAction with selectors 0 and 1.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password

import android.os.Bundle
import androidx.activity.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityResetPasswordSuccessBinding
import unnamed.BaseViewModel
import unnamed.ResetPasswordSuccessAction
import unnamed.LambdaDispatcher
import unnamed.ObserverWrapper
import unnamed.ResetPasswordViewModel
import unnamed.ViewClickBinder2

@AndroidEntryPoint
class ResetPasswordSuccessActivity : Hilt_ResetPasswordSuccessActivity<ActivityResetPasswordSuccessBinding, ResetPasswordViewModel>() {

    /**
     * Because it comes from viewModels(), this instance is scoped to this activity and is a
     * different object from the one ResetPasswordActivity holds.
     */
    override val viewModel: ResetPasswordViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    override val layoutId: Int = R.layout.activity_reset_password_success

    override val variableId: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewClickBinder2.setClickAction(binding.ivBack, ResetPasswordSuccessAction(this, 0))
        ViewClickBinder2.setClickAction(binding.btnCheckout, ResetPasswordSuccessAction(this, 1))
        // Only isLoading is observed here; isSuccess has no observer on this screen.
        viewModel.isLoading.observe(this, ObserverWrapper(3, LambdaDispatcher(this, 3)))
    }

}
