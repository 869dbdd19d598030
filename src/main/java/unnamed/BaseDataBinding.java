package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that ItemReaderPracticeModeCardBinding implements: the views of its layout, by id. */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDoneBadge;

    @NonNull
    public final ImageView ivModeIcon;

    @NonNull
    public final TextView btnMode;

    @NonNull
    public final TextView tvModeDesc;

    @NonNull
    public final TextView tvModeMeta;

    @NonNull
    public final TextView tvModeName;

    protected BaseDataBinding(Object _bindingComponent, View _root, ImageView ivDoneBadge, ImageView ivModeIcon, TextView btnMode, TextView tvModeDesc, TextView tvModeMeta, TextView tvModeName) {
        super(_bindingComponent, _root, 0);
        this.ivDoneBadge = ivDoneBadge;
        this.ivModeIcon = ivModeIcon;
        this.btnMode = btnMode;
        this.tvModeDesc = tvModeDesc;
        this.tvModeMeta = tvModeMeta;
        this.tvModeName = tvModeName;
    }
}
