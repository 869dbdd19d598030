/*
 * Abstract data-binding base that exposes three views of the speaking dialog, the inner, middle
 * and outer ripple rings, as public final fields. A subclass finds the views and passes them to
 * the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The data-binding base class that DialogSpeakingBinding implements: the views of its layout, by id. */
public abstract class DialogSpeakingBindingBase extends ViewDataBinding {
    @NonNull
    public final View rippleRingInner;

    @NonNull
    public final View rippleRingMid;

    @NonNull
    public final View rippleRingOuter;

    protected DialogSpeakingBindingBase(Object _bindingComponent, View _root, View rippleRingInner, View rippleRingMid, View rippleRingOuter) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no field
        // change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.rippleRingInner = rippleRingInner;
        this.rippleRingMid = rippleRingMid;
        this.rippleRingOuter = rippleRingOuter;
    }
}
