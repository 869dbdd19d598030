/*
 * Data binding for a topic list row. A static table maps view ids to binding slots, the
 * constructor resolves the views once and passes them to the superclass, and a dirty-flag word
 * tracks whether a rebind is pending. The row has no bound variables, so executeBindings only
 * clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class TopicItemBinding extends RowViewHolder2 {
    /**
     * Slot 0, cast to the root LinearLayout, has no entry here, and the other four views map to
     * slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.ivTopicIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMeta, 4);
    }

    public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The bindings are mapped once and handed to the super constructor.
    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        // Starts all-ones, then invalidateAll sets it to 1 at the end of construction.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Tagging the root with this binding lets later lookups from the root view find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock before requestRebind keeps hasPendingBindings true
            // until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object viewModel) {
        // Reports every variable as handled even though none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
