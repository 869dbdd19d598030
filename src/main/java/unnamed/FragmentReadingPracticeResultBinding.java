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

    @NonNull
    public final LayoutReaderPracticeRingBinding mboundView2;

    @NonNull
    public final LayoutReaderPracticeRingBinding mboundView3;

    @NonNull
    public final LayoutReaderPracticeRingBinding mboundView4;

    @NonNull
    public final TextView tvResultTitle;

    protected FragmentReadingPracticeResultBinding(Object _bindingComponent, View _root, FrameLayout adResult, LinearLayout blockOverview, TextView btnOther, TextView btnRetry, LinearLayout containerItems, ImageView ivClose, LayoutReaderPracticeRingBinding mboundView2, LayoutReaderPracticeRingBinding mboundView3, LayoutReaderPracticeRingBinding mboundView4, TextView tvResultTitle) {
        super(_bindingComponent, _root, 0);
        this.adResult = adResult;
        this.blockOverview = blockOverview;
        this.btnOther = btnOther;
        this.btnRetry = btnRetry;
        this.containerItems = containerItems;
        this.ivClose = ivClose;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.tvResultTitle = tvResultTitle;
    }
}
