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

/** The data-binding base class that QuizFeedbackBinding implements: the views of its layout, by id. */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout blocks;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout legend;

    @NonNull
    public final TextView tvNote;

    protected BindingBase(Object _bindingComponent, View _root, LinearLayout blocks, TextView btnSubmit, ImageView ivClose, LinearLayout legend, TextView tvNote) {
        super(_bindingComponent, _root, 0);
        this.blocks = blocks;
        this.btnSubmit = btnSubmit;
        this.ivClose = ivClose;
        this.legend = legend;
        this.tvNote = tvNote;
    }
}
