/*
 * Holds the three views of one card, its root, icon and label, fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardViewHolder {
   public final View card;
   public final ImageView icon;
   public final TextView label;

   public CardViewHolder(View card, ImageView icon, TextView label) {
      super();
      this.card = card;
      this.icon = icon;
      this.label = label;
   }
}
