/*
 * Declares the six views of the onboarding layout as public final fields. Each is set once by the
 * constructor from the argument passed in. The binding component and root go to ViewDataBinding,
 * and a subclass supplies the concrete views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.new4english.learnenglish.R;

/** The data-binding base class that OnboardingBindingImpl implements: the views of its layout, by id. */
public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final AppCompatTextView btnDone;

    @NonNull
    public final ProgressBar progress;

    /**
     * This field holds its own argument and is kept apart from the _root that goes to the
     * superclass.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    protected OnboardingBinding(Object _bindingComponent, View _root, AppCompatImageView btnBack, AppCompatTextView btnContinue, AppCompatTextView btnDone, ProgressBar progress, RelativeLayout rootView, ViewPager2 viewPager) {
        // The third argument is ViewDataBinding's local field count; 0 means this binding tracks
        // no observable fields.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnContinue = btnContinue;
        this.btnDone = btnDone;
        this.progress = progress;
        this.rootView = rootView;
        this.viewPager = viewPager;
    }
}
