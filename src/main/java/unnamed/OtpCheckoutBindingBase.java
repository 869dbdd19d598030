/*
 * Holds the six views of the OTP checkout layout as final fields. The implementing binding sets
 * each one once in its constructor, and callers then reach the view through the field named for
 * its id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;
import com.new4english.learnenglish.R;

/** The data-binding base class that OtpCheckoutBinding implements: the views of its layout, by id. */
public abstract class OtpCheckoutBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnCheckout;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final OtpInputView otpView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * The parameters follow the field order, and the implementing binding must pass them in that
     * order.
     */
    protected OtpCheckoutBindingBase(Object _bindingComponent, View _root, Button btnCheckout, AppCompatImageView ivBack, OtpInputView otpView, ConstraintLayout rootLayout, TextView tvAccount, TextView tvSubTitle) {
        // The 0 tells ViewDataBinding how many observable fields this layout binds, which here is
        // none.
        super(_bindingComponent, _root, 0);
        this.btnCheckout = btnCheckout;
        this.ivBack = ivBack;
        this.otpView = otpView;
        this.rootLayout = rootLayout;
        this.tvAccount = tvAccount;
        this.tvSubTitle = tvSubTitle;
    }
}
