/*
 * Data-binding base for a row layout holding a LinearLayout and an icon image view. It keeps both
 * views in final fields for the binding code to fill.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public abstract class IconRowViewHolder extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView iconView;

    public IconRowViewHolder(DataBindingComponent component, View view, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding watches no
        // observable fields.
        super(component, view, 0);
        container = linearLayout;
        iconView = appCompatImageView;
    }
}
