package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.common.CommonInputView;
import com.new4english.learnenglish.R;

/** The data-binding base class that LoginFragmentBinding implements: the views of its layout, by id. */
public abstract class BaseBinding extends ViewDataBinding {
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
    public final ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvForgotPasss;

    protected BaseBinding(Object _bindingComponent, View _root, Button btnCheckout, ImageButton btnFacebook, ImageButton btnGoogle, CommonInputView inputEmail, CommonInputView inputPassword, AppCompatImageView ivBack, ConstraintLayout mboundView0, TextView tvAccount, TextView tvForgotPasss) {
        super(_bindingComponent, _root, 0);
        this.btnCheckout = btnCheckout;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.ivBack = ivBack;
        this.mboundView0 = mboundView0;
        this.tvAccount = tvAccount;
        this.tvForgotPasss = tvForgotPasss;
    }
}
