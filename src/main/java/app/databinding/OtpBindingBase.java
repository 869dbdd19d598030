/*
 * Base type for the OTP screen binding. It holds seven views: a continue button, a back icon, a
 * custom code-input view, the root layout and three texts, plus the view-model variable. The
 * constructor passes the component, root and field count to ViewDataBinding and stores each view
 * as given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpViewModel;
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;

public abstract class OtpBindingBase extends ViewDataBinding {

  public final Button continueButton;

  public final AppCompatImageView backIcon;

  public final OtpInputView otpInput;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView resendText;

  /**
   * Left for subclasses to set when a view model is bound.
   */
  protected OtpViewModel viewModel;

  /**
   * Three parameters are TextViews in a row, so their order must match the subclass's slot casts
   * exactly.
   */
  protected OtpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, AppCompatImageView backIcon, OtpInputView otpInput,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.backIcon = backIcon;
    this.otpInput = otpInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resendText = resendText;
  }
}
