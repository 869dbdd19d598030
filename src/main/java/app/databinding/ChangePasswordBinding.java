/*
 * Abstract binding base whose subclass constructor receives the already-found views and stores
 * each in a public final field. Callers then reach the save button, close icon, two
 * CommonInputViews, root ConstraintLayout and title without looking them up. A protected
 * ChangePasswordViewModel reference is kept for subclass binding code to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    /**
     * Parameter names differ from the fields: inputChangePassword is stored as
     * currentPasswordInput, and inputPassword as newPasswordInput.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, AppCompatImageView ivClose, CommonInputView inputChangePassword, CommonInputView inputPassword, ConstraintLayout main, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = btnSave;
        this.closeIcon = ivClose;
        this.currentPasswordInput = inputChangePassword;
        this.newPasswordInput = inputPassword;
        this.rootLayout = main;
        this.titleView = txtTitle;
    }

    public final Button saveButton;

    public final AppCompatImageView closeIcon;

    public final CommonInputView currentPasswordInput;

    public final CommonInputView newPasswordInput;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    protected ChangePasswordViewModel viewModel;

}
