/*
 * Holds the image and caption views of a section row as final fields. Code can reach them through
 * this base type while a concrete subclass does the inflating and binding.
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

/** The data-binding base class that SectionItemBinding implements: the views of its layout, by id. */
public abstract class ItemReaderImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSection;

    @NonNull
    public final TextView tvCaption;

    /**
     * Takes views the subclass has already found; the 0 registers no observed fields.
     */
    protected ItemReaderImageBinding(Object _bindingComponent, View _root, ImageView ivSection, TextView tvCaption) {
        super(_bindingComponent, _root, 0);
        this.ivSection = ivSection;
        this.tvCaption = tvCaption;
    }
}
