/*
 * Binds layout fragment_widget_settings for the QuizOptionsBinding base type, which owns the view
 * fields. The public constructor maps the 16 registered ids into a 17-slot array. The private one
 * casts slots 1 to 16 in order and hands them to the superclass constructor, then tags the root
 * with this binding and requests a rebind. No variables or observables are declared, so
 * executeBindings only clears the dirty flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/**
 * The binding of layout fragment_widget_settings (the class the data-binding compiler writes for it):
 * the implementation of QuizOptionsBinding, the binding WidgetSettingsFragment declares.
 */
public class FragmentWidgetSettingsBinding extends QuizOptionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers fix the argument order in the super call: icon at slot 1 becomes the first
        // view argument and hint at slot 16 the last, while the root keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.row1, 3);
        sViewsWithIds.put(R.id.row2, 4);
        sViewsWithIds.put(R.id.row3, 5);
        sViewsWithIds.put(R.id.row4, 6);
        sViewsWithIds.put(R.id.row5, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.row6, 9);
        sViewsWithIds.put(R.id.row7, 10);
        sViewsWithIds.put(R.id.row8, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.row9, 13);
        sViewsWithIds.put(R.id.switch1, 14);
        sViewsWithIds.put(R.id.switch2, 15);
        sViewsWithIds.put(R.id.hint, 16);
    }

    /**
     * The initial all-ones value is replaced by 1 in the constructor's invalidateAll and by 0
     * after executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWidgetSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root plus 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentWidgetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the layout and QuizOptionsBinding's parameter order. For
        // example, slot 12 must be a NestedScrollView and slots 14 and 15 SwitchCompat views, or
        // construction throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (NestedScrollView) bindings[12], (LinearLayout) bindings[13], (SwitchCompat) bindings[14], (SwitchCompat) bindings[15], (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the rebind just zeroes the flag, making hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to DataBindingUtil with this layout id; attachToRoot decides whether the view is
     * added to root.
     */
    @NonNull
    public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_widget_settings, root, attachToRoot);
    }

    @NonNull
    public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWidgetSettingsBinding bind(@NonNull View view) {
        return (FragmentWidgetSettingsBinding) DataBindingUtil.bind(view);
    }
}
