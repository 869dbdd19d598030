package com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password

import android.os.Bundle
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.common.CommonInputView
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityForgotPasswordBinding
import unnamed.AppUtils
import unnamed.ForgotPasswordViewModel
import unnamed.InputType
import unnamed.LazyViewModel
import unnamed.ViewUiUtils

@AndroidEntryPoint
class ForgotPasswordActivity :
    BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    private val viewModelDelegate =
        LazyViewModel(
            ForgotPasswordViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )

    override fun getViewModel(): ForgotPasswordViewModel {
        return viewModelDelegate.value
    }

    override fun getVariableId(): Int {
        // Must match the binding variable the layout declares. The base binds getViewModel() to
        // this id.
        return 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first: super.onCreate inflates the layout and assigns viewDataBinding.
        super.onCreate(savedInstanceState)

        with(viewDataBinding) {
            CommonInputView.configure(inputEmail, getString(R.string.email), InputType.EMAIL)
            ViewUiUtils.setClickAction(ivBack) {
                finish()
            }
            ViewUiUtils.setClickAction(btnCheckout) {
                viewModelDelegate.value.state.event.send(ForgotPasswordViewModel.State.Events.CallApi)
            }
        }

        with(viewModelDelegate.value) {
            // This LiveData and the base's observer drive the same dialog. Repeated show calls are
            // ignored.
            loading.observe(this@ForgotPasswordActivity) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            succeeded.observe(this@ForgotPasswordActivity) { isSuccess ->
                if (isSuccess) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the background counts as another view.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "forgot_password")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
