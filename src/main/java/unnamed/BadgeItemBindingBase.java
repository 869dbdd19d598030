/*
 * Holds the three views of a badge item (the badge image, the sentence label and the typed-text
 * label) as final fields. The subclass passes each view to the constructor once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that BadgeItemBinding implements: the views of its layout, by id. */
public abstract class BadgeItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final TextView tvSentence;

    @NonNull
    public final TextView tvTyped;

    protected BadgeItemBindingBase(Object _bindingComponent, View _root, ImageView ivBadge, TextView tvSentence, TextView tvTyped) {
        // The 0 is the count of observable local fields, so the base binding tracks no variables
        // for change listeners.
        super(_bindingComponent, _root, 0);
        this.ivBadge = ivBadge;
        this.tvSentence = tvSentence;
        this.tvTyped = tvTyped;
    }
}
