/*
 * Abstract binding base that keeps the bound objects for three layouts: one stores a view model,
 * one a text view, and one a frame and relative layout pair.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutViewHolder extends ViewDataBinding {
    /**
     * Set by every constructor; its runtime type depends on which constructor ran.
     */
    public final Object primary;
    /**
     * Only the four-argument constructor sets this; after the others it stays null.
     */
    public Object secondary;

    public LayoutViewHolder(DataBindingComponent dataBindingComponent, View view, HomeViewModel homeViewModel) {
        // The last argument is the binding's local observable field count: two here, zero in the
        // other constructors.
        super(dataBindingComponent, view, 2);
        this.primary = homeViewModel;
    }

    public LayoutViewHolder(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.primary = appCompatTextView;
    }

    public LayoutViewHolder(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(dataBindingComponent, view, 0);
        this.primary = frameLayout;
        this.secondary = relativeLayout;
    }
}
