/*
 * Binding base for an item row that stores the container, icon and label views as given. The 0
 * passed up is the binding's count of observed local fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemViewHolder9 extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;

    public ItemViewHolder9(DataBindingComponent parent, View itemView, ImageView icon, LinearLayout container, TextView label) {
        super(parent, itemView, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
