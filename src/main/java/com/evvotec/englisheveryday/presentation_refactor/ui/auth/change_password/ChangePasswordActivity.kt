/*
 * Shows a change-password form: the save button sends the current and new password texts to the
 * view model's changePassword, and the screen finishes when the model reports success or the close
 * icon is tapped. Both fields are set up as password inputs, and the model's loading flag opens
 * and dismisses a loading dialog.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ChangePasswordBinding
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.common.CommonInputView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InputMode as InputType
import unnamed.ViewClickBinder2

@AndroidEntryPoint
class ChangePasswordActivity :
    Hilt_ChangePasswordActivity<ChangePasswordBinding, ChangePasswordViewModel>() {

    override val layoutId: Int = R.layout.activity_change_password

    /**
     * Read first in super.onCreate, after the activity is attached.
     */
    override val viewModel: ChangePasswordViewModel by viewModels()

    // Must match the binding variable the layout declares. The base binds viewModel to this id.
    override val variableId: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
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
            // Closing discards the entered passwords without calling the model.
            ViewClickBinder2.setClickAction(closeIcon) {
                finish()
            }
            ViewClickBinder2.setClickAction(saveButton) {
                // Both texts are read at tap time, so changePassword gets what the fields hold
                // then.
                viewModel.changePassword(currentPasswordInput.getText(), newPasswordInput.getText())
            }
        }

        with(viewModel) {
            // The base also observes its own loading LiveData. Both drive the same dialog, and
            // showLoadingDialog ignores repeats.
            getIsLoading().observe(this@ChangePasswordActivity) { isLoading ->
                if (isLoading) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
            // A false value leaves the screen open with the entered text in place.
            getIsSuccess().observe(this@ChangePasswordActivity) { isSuccess ->
                if (isSuccess) {
                    finish()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
