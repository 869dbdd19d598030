/*
 * Base data binding for a list row made of a checkbox, title, summary and date text views, and a
 * root layout. Concrete subclasses supply the binding logic.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ItemViewHolder8 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView summaryView;
    public final TextView dateView;
    public final static int TYPE = 0;

    public ItemViewHolder8(DataBindingComponent ui, View view, CheckBox checkBox, TextView titleView,
                           TextView summaryView, TextView dateView, LinearLayout rootLayout) {
        // The 0 tells ViewDataBinding that the row observes no local fields.
        super(ui, view, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.dateView = dateView;
        // The constructor takes rootLayout last, while the field is declared second, so callers
        // must follow the parameter order.
        this.rootLayout = rootLayout;
    }
}
