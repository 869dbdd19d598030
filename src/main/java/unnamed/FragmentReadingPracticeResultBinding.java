/*
 * Declares the views a reading-practice result screen reaches by id: an ad frame, an overview
 * block, two text buttons, an items container, a close icon, three row bindings and a title. The
 * fields are final and set only in the constructor, which a concrete subclass calls with the views
 * it has already looked up. The super call passes zero local observable fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that ReaderPracticeResultBinding implements: the views of its layout, by id. */
public abstract class FragmentReadingPracticeResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adResult;

    @NonNull
    public final LinearLayout blockOverview;

    @NonNull
    public final TextView btnOther;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final LinearLayout containerItems;

    @NonNull
    public final ImageView ivClose;

    /**
     * These three rows hold nested bindings of type RingProgressBindingBase, not plain views, so
     * callers reach the row's own views through them.
     */
    @NonNull
    public final RingProgressBindingBase pronunciationRow;

    @NonNull
    public final RingProgressBindingBase fluencyRow;

    @NonNull
    public final RingProgressBindingBase prosodyRow;

    @NonNull
    public final TextView tvResultTitle;

    /**
     * Arguments are positional and several share a type, so swapping two TextView or
     * RingProgressBindingBase arguments compiles but binds the wrong view.
     */
    protected FragmentReadingPracticeResultBinding(Object _bindingComponent, View _root, FrameLayout adResult, LinearLayout blockOverview, TextView btnOther, TextView btnRetry, LinearLayout containerItems, ImageView ivClose, RingProgressBindingBase pronunciationRow, RingProgressBindingBase fluencyRow, RingProgressBindingBase prosodyRow, TextView tvResultTitle) {
        // The 0 means no observable fields are tracked, so onFieldChange in a subclass has nothing
        // to receive.
        super(_bindingComponent, _root, 0);
        this.adResult = adResult;
        this.blockOverview = blockOverview;
        this.btnOther = btnOther;
        this.btnRetry = btnRetry;
        this.containerItems = containerItems;
        this.ivClose = ivClose;
        this.pronunciationRow = pronunciationRow;
        this.fluencyRow = fluencyRow;
        this.prosodyRow = prosodyRow;
        this.tvResultTitle = tvResultTitle;
    }
}
