/*
 * A data-binding class with no bound variables for a web-view screen. The constructor maps the
 * inflated view tree into an eight-slot array and passes the close button, web view, progress bar,
 * fallback layout and two "open external" views to the base class, then marks itself dirty. The
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class FragmentWebViewBinding extends FragmentWebViewBindingBase {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 has no id entry and is cleared of its
     * tag in the constructor. Slot 5 (tv_fallback) gets filled but is not passed to the base
     * constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public FragmentWebViewBinding(DataBindingComponent component, View view) {
        this(component, view, BaseDataBinding.mapBindings(component, view, 8, null, viewIdToIndex));
    }

    private FragmentWebViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // These slot numbers must match the viewIdToIndex entries; if either one is reordered, the
        // casts fail or hand the base class the wrong view.
        super(component, view, (ImageView) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[7], (ProgressBar) bindings[3], (WebView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so every variable is reported as accepted even though none is
        // stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so clearing the flag is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIdToIndex.put(R.id.btn_close, 1);
        viewIdToIndex.put(R.id.web_view, 2);
        viewIdToIndex.put(R.id.progress, 3);
        viewIdToIndex.put(R.id.fallback, 4);
        viewIdToIndex.put(R.id.tv_fallback, 5);
        viewIdToIndex.put(R.id.btn_open_external, 6);
        viewIdToIndex.put(R.id.link_open_external, 7);
    }
}
