/*
 * Base type for the login screen binding. It holds ten views of the layout, including two custom
 * input views for email and password and a password-toggle image, plus the view-model variable
 * that the subclass's setter writes. The constructor forwards the binding component, the root and
 * the local field count to ViewDataBinding, then stores each view. Which array slot feeds which
 * field is decided by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {

  public final ImageView logo;

  public final Button loginButton;

  public final ImageButton backButton;

  public final ImageButton closeButton;

  public final CommonInputView emailInput;

  public final CommonInputView passwordInput;

  public final AppCompatImageView passwordToggle;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  protected LoginViewModel loginViewModel;

  /**
   * The parameter order must match the casts in the subclass call. Swapping two arguments of the
   * same type, such as the two inputs or the two image buttons, still compiles but binds the wrong
   * view.
   */
  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Button loginButton, ImageButton backButton, ImageButton closeButton,
      CommonInputView emailInput, CommonInputView passwordInput, AppCompatImageView passwordToggle,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.loginButton = loginButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordToggle = passwordToggle;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
