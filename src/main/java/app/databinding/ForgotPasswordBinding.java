/*
 * Holds typed references to the five views of the forgot-password screen plus a view model slot,
 * so callers reach views without lookups. The subclass constructor supplies every view, and the
 * view model field is filled later through the subclass setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends androidx.databinding.ViewDataBinding {

    public final Button submitButton;
    public final CommonInputView emailInput;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    /**
     * Stays null until the subclass setter stores a value.
     */
    protected ForgotPasswordViewModel viewModel;

    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , CommonInputView emailInput
        , AppCompatImageView closeIcon
        , ConstraintLayout rootLayout
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
