package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutViewHolder extends BaseViewHolder {
    public final Object primary;
    public Object secondary;

    public LayoutViewHolder(DataBindingComponent dataBindingComponent, View view, HomeViewModel homeViewModel) {
        // The integer passed to the superclass is 2 here and 0 in the other constructors.
        super(view, 2, dataBindingComponent);
        this.primary = homeViewModel;
    }

    public LayoutViewHolder(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(view, 0, dataBindingComponent);
        this.primary = appCompatTextView;
    }

    /**
     * Only this constructor sets secondary; the other constructors leave it null.
     */
    public LayoutViewHolder(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(view, 0, dataBindingComponent);
        this.primary = frameLayout;
        this.secondary = relativeLayout;
    }
}
