/*
 * Holds the four views of the night-mode settings layout as final fields, each set once by the
 * constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that SettingsNightModeBinding implements: the views of its layout, by id. */
public abstract class SettingsNightModeBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerSteppers;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout rowNightMode;

    @NonNull
    public final SwitchCompat swNightMode;

    protected SettingsNightModeBindingBase(Object _bindingComponent, View _root, LinearLayout containerSteppers, ImageView ivClose, LinearLayout rowNightMode, SwitchCompat swNightMode) {
        // The 0 is ViewDataBinding's count of locally observed fields, so no change listeners are
        // registered for this layout.
        super(_bindingComponent, _root, 0);
        this.containerSteppers = containerSteppers;
        this.ivClose = ivClose;
        this.rowNightMode = rowNightMode;
        this.swNightMode = swNightMode;
    }
}
