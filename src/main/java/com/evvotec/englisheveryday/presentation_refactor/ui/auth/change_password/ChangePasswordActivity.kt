package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password

import android.os.Bundle
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.common.CommonInputView
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangePasswordBinding
import unnamed.ChangePasswordViewModel
import unnamed.InputType
import unnamed.LazyViewModel
import unnamed.ViewUiUtils

@AndroidEntryPoint
class ChangePasswordActivity :
    BaseActivity<ChangePasswordBinding, ChangePasswordViewModel>() {

    override fun getLayoutId() = R.layout.activity_change_password

    /**
     * The lambdas defer reading viewModelStore and the factory until first access. That happens in
     * super.onCreate, after the activity is attached.
     */
    private val viewModelDelegate =
        LazyViewModel(
            ChangePasswordViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )

    override fun getViewModel(): ChangePasswordViewModel {
        return this.viewModelDelegate.value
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
            CommonInputView.configure(
                currentPasswordInput,
                getString(R.string.old_pass),
                InputType.PASSWORD
            )
            CommonInputView.configure(
                newPasswordInput,
                getString(R.string.new_pass),
                InputType.PASSWORD
            )
            ViewUiUtils.setClickAction(closeIcon) {
                finish()
            }
            ViewUiUtils.setClickAction(saveButton) {
                viewModelDelegate.value.state.event.send(ChangePasswordViewModel.State.Events.CallApi)
            }
        }

        with(viewModelDelegate.value) {
            // The base also observes its own loading LiveData. Both drive the same dialog, and
            // showLoading ignores repeats.
            isLoading.observe(this@ChangePasswordActivity) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            isSuccess.observe(this@ChangePasswordActivity) { isSuccess ->
                if (isSuccess) {
                    // Success closes the screen, using the transition chosen at start.
                    finish()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
