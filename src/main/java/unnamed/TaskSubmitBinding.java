/*
 * A data-binding class for a task-submit layout. The public constructor has mapBindings collect
 * six views, with the root at index 0 and the rest at the indices set in sViewIdMap. Those views
 * are handed to the superclass. The instance then tags the root with itself under R.id.dataBinding
 * and runs requestRebind. mDirtyFlags records pending work and is only read or written inside
 * synchronized(this).
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class TaskSubmitBinding extends ConversationViewHolder {
    /**
     * Starts at -1, so hasPendingBindings reports true until the first rebind sets the flags.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public TaskSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingSupport.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private TaskSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root frame. Indices 1 and 2 are tvClock and tvTimeUp, 3 is
        // containerTasks, 4 is btnSubmit and 5 is overlaySubmitting, matching the static map.
        super(bindingComponent, root, (TextView) bindings[4], (LinearLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        super.frameEnd.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    static {
        // These indices must match the casts in the private constructor, or the cast fails there.
        sViewIdMap.put(R.id.tvClock, 1);
        sViewIdMap.put(R.id.tvTimeUp, 2);
        sViewIdMap.put(R.id.containerTasks, 3);
        sViewIdMap.put(R.id.btnSubmit, 4);
        sViewIdMap.put(R.id.overlaySubmitting, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            // The flag is set inside the lock, but executeBindings runs after the lock is
            // released.
            this.mDirtyFlags = 2L;
        }

        executeBindings();
    }

    @Override
    public final boolean setVariable(int variableId, ObservableModel value) {
        // Only variable id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            IeltsWritingViewModel viewModel = (IeltsWritingViewModel) value;
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
