/*
 * Holds the nine views of the login layout, which a concrete binding subclass supplies through the
 * protected constructor; once built, each reference is final and read directly by whoever holds
 * the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvotec.englisheveryday.common.CommonInputView;

/** The views of layout activity_login_new that LoginActivityNew reads (data-binding class of the layout). */
public abstract class ActivityLoginNewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btnCheckout;
    @NonNull
    public final ImageButton btnFacebook;
    @NonNull
    public final ImageButton btnGoogle;
    @NonNull
    public final CommonInputView inputEmail;
    @NonNull
    public final CommonInputView inputPassword;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvForgotPasss;

    /**
     * Parameters are assigned by position. Swapping two of the same type, such as btnFacebook and
     * btnGoogle or tvAccount and tvForgotPasss, would compile and silently mislabel the views.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCheckout,
            ImageButton btnFacebook, ImageButton btnGoogle, CommonInputView inputEmail, CommonInputView inputPassword,
            AppCompatImageView ivBack, ConstraintLayout rootLayout, TextView tvAccount, TextView tvForgotPasss) {
        // The local field count is passed through unchanged; the subclass decides how many
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckout = btnCheckout;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.tvAccount = tvAccount;
        this.tvForgotPasss = tvForgotPasss;
    }
}
