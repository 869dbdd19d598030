/*
 * Abstract base that keeps the profile layout's views as public final fields. It also holds the
 * DualLabelBinding of an included layout and a protected HomeViewModel that subclasses bind from.
 * A subclass resolves the views and passes them through the single constructor, which forwards the
 * root and tracked-field count to ViewDataBinding and stores each reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import unnamed.HomeViewModel;

public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {

  public final Button actionButton;

  public final LinearLayout bottomLayout;

  public final ImageView avatarView;

  public final ImageView badgeView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView extraText;

  public final TextView addressText;

  public final TextView countText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView footerText;

  /**
   * Binding for an included layout; a subclass may pass null when it found no view for it, so
   * check before use.
   */
  public final DualLabelBinding dualLabel;

  public final ConstraintLayout contentLayout;

  public final CardView cardView;

  public final LinearLayout rowLayout;

  public final LinearLayout topLayout;

  public final LinearLayout optionsLayout;

  public final NestedScrollView scrollView;

  public final RadioGroup optionGroup;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  /**
   * Set by a subclass through its view-model setter and read when bindings run; it may be null.
   */
  protected HomeViewModel viewModel;

  /**
   * Parameters come in a different order from the field declarations, for example cardView third
   * and footerText before statusText. A subclass must pass views in exactly this order, because
   * swapping two arguments of the same type would still compile and would bind the wrong view.
   */
  protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout bottomLayout, CardView cardView,
      ConstraintLayout contentLayout, DualLabelBinding dualLabel, ImageView avatarView,
      ImageView badgeView, LinearLayout rowLayout, LinearLayout topLayout,
      LinearLayout optionsLayout, NestedScrollView scrollView, RadioGroup optionGroup,
      RadioButton optionOne, RadioButton optionTwo, TextView titleText, TextView subtitleText,
      TextView nameText, TextView emailText, TextView phoneText, TextView extraText,
      TextView addressText, TextView countText, TextView priceText, TextView footerText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.dualLabel = dualLabel;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.rowLayout = rowLayout;
    this.topLayout = topLayout;
    this.optionsLayout = optionsLayout;
    this.scrollView = scrollView;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.extraText = extraText;
    this.addressText = addressText;
    this.countText = countText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.statusText = statusText;
  }
}
