/*
 * Abstract data-binding base that exposes a card layout's icon, its badge and four text views as
 * fields, each assigned once from the constructor arguments.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseCardViewHolder2 extends ViewDataBinding {
   public final ImageView badge;
   public final ImageView icon;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final TextView tertiaryText;
   public final TextView footerText;

   public BaseCardViewHolder2(DataBindingComponent component, View root, ImageView icon, ImageView badge, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView footerText) {
      // The 0 tells ViewDataBinding that this binding observes no local fields.
      super(component, root, 0);
      this.icon = icon;
      this.badge = badge;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.footerText = footerText;
   }
}
