package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The data-binding base of layout item_reader_practice_result_shadow_row (SpeakResultMetricRowBinding
 * implements it); the three included score rows are named by their ids. Each view is set once by
 * the constructor and never reassigned.
 */
public abstract class CardViewHolder2 extends ViewDataBinding {
   public static final int VIEW_TYPE;
   public final LinearLayout container;
   public final ImageView icon;
   public final BaseMetricBinding rowAccuracy;
   public final BaseMetricBinding rowFluency;
   public final LinearLayout footer;
   public final BaseMetricBinding rowProsody;
   public final TextView titleText;
   public final TextView subtitleText;

   static {
      // Always 0.
      VIEW_TYPE = 0;
   }

   public CardViewHolder2(DataBindingComponent component, View root, LinearLayout container, ImageView icon, BaseMetricBinding rowAccuracy, BaseMetricBinding rowFluency, LinearLayout footer, BaseMetricBinding rowProsody, TextView titleText, TextView subtitleText) {
      // The root view and binding component are passed to the base class together with 3.
      super(component, root, 3);
      this.container = container;
      this.icon = icon;
      this.rowAccuracy = rowAccuracy;
      this.rowFluency = rowFluency;
      this.footer = footer;
      this.rowProsody = rowProsody;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
