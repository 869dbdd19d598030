/*
 * Abstract binding for a reset-password layout. It holds a submit button, two input views, a logo,
 * a title and the ConstraintLayout root, plus a bindable view model. Subclasses locate these views
 * and pass them to the constructor, which keeps each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final CommonInputView emailInput;
    @NonNull
    public final CommonInputView confirmInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected ResetPasswordViewModel viewModel;

    /**
     * The two CommonInputView parameters share a type, so passing them in swapped order still
     * compiles but puts each view in the wrong field. _localFieldCount goes to ViewDataBinding as
     * the number of observable fields to track.
     */
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , CommonInputView emailInput
        , CommonInputView confirmInput
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.confirmInput = confirmInput;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
