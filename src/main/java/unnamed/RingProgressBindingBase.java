/*
 * Holds the three views of a ring progress layout for data binding: a subclass passes the binding
 * component, the root view and the three views, and this class keeps them as final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import com.new4english.learnenglish.R;

/** The data-binding base class that RingProgressBinding implements: the views of its layout, by id. */
public abstract class RingProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final CircleProgressBar ring;

    @NonNull
    public final TextView tvRingLabel;

    @NonNull
    public final TextView tvRingValue;

    protected RingProgressBindingBase(Object _bindingComponent, View _root, CircleProgressBar ring, TextView tvRingLabel, TextView tvRingValue) {
        // The third argument is the number of observable fields the binding tracks, and 0 means
        // this binding watches none.
        super(_bindingComponent, _root, 0);
        this.ring = ring;
        this.tvRingLabel = tvRingLabel;
        this.tvRingValue = tvRingValue;
    }
}
