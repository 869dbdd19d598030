/*
 * An abstract data-binding base that keeps direct references to a LinearLayout container and a
 * TextView title, passing the root view to ViewDataBinding with 0 as its third argument.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearTextViewHolder extends ViewDataBinding{
   public final LinearLayout container;
   public final TextView title;
    public LinearTextViewHolder(DataBindingComponent bindingComponent, View itemView, LinearLayout container, TextView title) {
        super(bindingComponent, itemView, 0);
        this.container = container;
        this.title = title;
    }
}
