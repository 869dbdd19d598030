/*
 * Base type for the paywall panel binding. It holds the inner layout, an icon, the recycler list,
 * the title text and the action button, together with the view-model variable. The constructor
 * passes the component, root and local field count to ViewDataBinding. The subclass passes 2 as
 * that count, one local field for each of the view model's LiveData flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.paywall.PaywallViewModel;

public abstract class RecyclerPanelBindingBase extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final ImageView icon;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final Button actionButton;

  /**
   * Written by the subclass's setViewModel and read at the start of each executeBindings pass.
   */
  protected PaywallViewModel viewModel;

  protected RecyclerPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView icon, RecyclerView recyclerView, TextView titleText,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }
}
