/*
 * Abstract binding for a reset-password content layout with a back image, a submit button, a logo,
 * a title and the ConstraintLayout root, plus a bindable view model. The constructor keeps each
 * view in a final field, and subclasses supply the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordViewModel;

public abstract class ResetPasswordContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button submitButton;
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
     * Each view argument is stored as given. The base class receives the binding component, the
     * root and the count of observable fields.
     */
    protected ResetPasswordContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , Button submitButton
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
