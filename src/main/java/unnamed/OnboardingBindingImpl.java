/*
 * Data binding for the onboarding layout. A static table maps view ids to slots, and the
 * constructor resolves the views once and passes six of them to OnboardingBinding. The dirty-flag
 * methods follow the ViewDataBinding rebind cycle, and since no variable or observable field feeds
 * a view, executeBindings only clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.new4english.learnenglish.R;

public final class OnboardingBindingImpl extends OnboardingBinding  {

    /**
     * Slot numbers index the array returned by mapBindings. Slot 0 is the root, which is why 11
     * slots are requested for slots numbered up to 10.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as dirty even before invalidateAll narrows
     * it to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.top_bar, 1);
        VIEW_ID_MAP.put(R.id.btn_back, 2);
        VIEW_ID_MAP.put(R.id.progress, 3);
        VIEW_ID_MAP.put(R.id.btn_skip, 4);
        VIEW_ID_MAP.put(R.id.view_pager, 5);
        VIEW_ID_MAP.put(R.id.bottom_layout, 6);
        VIEW_ID_MAP.put(R.id.btn_continue_bound, 7);
        VIEW_ID_MAP.put(R.id.btn_continue, 8);
        VIEW_ID_MAP.put(R.id.btn_done, 9);
        VIEW_ID_MAP.put(R.id.setting_recommend, 10);
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    // The views are looked up once and then handed to the base binding.
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (ProgressBar) bindings[3], (RelativeLayout) bindings[0], (ViewPager2) bindings[5]);
        // Clears the root's own tag, then tags the root with this binding under R.id.dataBinding
        // so the binding can be found from the view.
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings, which resets dirtyFlags to 0 so that
        // hasPendingBindings turns false.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for variable id 6; any other id is reported as not handled.
        if (6 == variableId) {
            // Only the variable's type is checked; nothing is bound from it.
            SettingViewModel viewModel = (SettingViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
