package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one card layout. Each is set once by the constructor and never reassigned.
 */
public abstract class CardViewHolder2 extends ViewDataBinding {
   public static final int VIEW_TYPE;
   public final LinearLayout container;
   public final ImageView icon;
   public final BaseMetricBinding primaryAction;
   public final BaseMetricBinding secondaryAction;
   public final LinearLayout footer;
   public final BaseMetricBinding footerAction;
   public final TextView titleText;
   public final TextView subtitleText;

   static {
      // Always 0.
      VIEW_TYPE = 0;
   }

   public CardViewHolder2(DataBindingComponent component, View root, LinearLayout container, ImageView icon, BaseMetricBinding primaryAction, BaseMetricBinding secondaryAction, LinearLayout footer, BaseMetricBinding footerAction, TextView titleText, TextView subtitleText) {
      // The root view and binding component are passed to the base class together with 3.
      super(component, root, 3);
      this.container = container;
      this.icon = icon;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.footer = footer;
      this.footerAction = footerAction;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
