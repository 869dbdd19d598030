/*
 * Abstract base holding two included-layout bindings, one for the error state and one for success,
 * plus the HomeViewModel that a subclass passes down to both; the constructor only forwards to
 * ViewDataBinding and stores them.
 */
package app.databinding;

import android.view.View;

import unnamed.HomeViewModel;

public abstract class QrPaymentBaseBinding extends androidx.databinding.ViewDataBinding {

  public final ItemCardsBinding errorLayout;

  public final DetailCardBindingBase successLayout;

  protected HomeViewModel viewModel;

  protected QrPaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCardsBinding errorLayout, DetailCardBindingBase successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.successLayout = successLayout;
  }
}
