package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data-binding base class that LessonDetailBinding implements: the views of its layout, by id. */
public abstract class IeltsHubBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mboundView9;

    @NonNull
    public final TextView mboundView14;

    @NonNull
    public final TextView mboundView12;

    @NonNull
    public final TextView mboundView17;

    @NonNull
    public final LinearLayout mboundView13;

    @NonNull
    public final LinearLayout mboundView18;

    @NonNull
    public final LinearLayout mboundView16;

    @NonNull
    public final ImageView mboundView7;

    @NonNull
    public final ItemNoteBinding mboundView6;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ItemRowBinding mboundView5;

    @NonNull
    public final ItemRowBinding mboundView4;

    @NonNull
    public final ItemRowBinding mboundView3;

    @NonNull
    public final ProgressBar mboundView10;

    @NonNull
    public final TextView mboundView15;

    @NonNull
    public final TextView mboundView8;

    @NonNull
    public final TextView mboundView19;

    @NonNull
    public final TextView mboundView11;

    protected IeltsHubBinding(Object _bindingComponent, View _root, LinearLayout mboundView9, TextView mboundView14, TextView mboundView12, TextView mboundView17, LinearLayout mboundView13, LinearLayout mboundView18, LinearLayout mboundView16, ImageView mboundView7, ItemNoteBinding mboundView6, LinearLayout rootLayout, ItemRowBinding mboundView5, ItemRowBinding mboundView4, ItemRowBinding mboundView3, ProgressBar mboundView10, TextView mboundView15, TextView mboundView8, TextView mboundView19, TextView mboundView11) {
        super(_bindingComponent, _root, 0);
        this.mboundView9 = mboundView9;
        this.mboundView14 = mboundView14;
        this.mboundView12 = mboundView12;
        this.mboundView17 = mboundView17;
        this.mboundView13 = mboundView13;
        this.mboundView18 = mboundView18;
        this.mboundView16 = mboundView16;
        this.mboundView7 = mboundView7;
        this.mboundView6 = mboundView6;
        this.rootLayout = rootLayout;
        this.mboundView5 = mboundView5;
        this.mboundView4 = mboundView4;
        this.mboundView3 = mboundView3;
        this.mboundView10 = mboundView10;
        this.mboundView15 = mboundView15;
        this.mboundView8 = mboundView8;
        this.mboundView19 = mboundView19;
        this.mboundView11 = mboundView11;
    }
}
