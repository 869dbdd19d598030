/*
 * Abstract binding for a sign-up form with a bindable view model. It holds a submit button, back
 * and close buttons, three input views, a logo, a form LinearLayout, the ConstraintLayout root
 * field and four text views. The constructor keeps each argument in a final field, and callers
 * reach the views through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CommonInputView emailInput;
    @NonNull
    public final CommonInputView passwordInput;
    @NonNull
    public final CommonInputView confirmInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView linkText;
    // variables
    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * Thirteen views arrive in a fixed order. The three CommonInputView and four TextView
     * arguments share types, so swapping two of them still compiles but puts a view in the wrong
     * field.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , ImageButton backButton
        , ImageButton closeButton
        , CommonInputView emailInput
        , CommonInputView passwordInput
        , CommonInputView confirmInput
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , LinearLayout formLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
        , TextView linkText
    ) {
        // Passes the component, the root and the count of observed fields to ViewDataBinding
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.linkText = linkText;
    }

}
