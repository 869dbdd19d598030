/*
 * Data binding for a layout with a root LinearLayout and five child views found by id: close icon,
 * legend, blocks, note text and submit button. The only accepted variable is never applied to the
 * views, so a rebind just clears the dirty flags. Any nonzero dirtyFlags counts as a pending
 * binding, including the initial -1.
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

public final class QuizFeedbackBinding extends BindingBase {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0, the root, has no id entry,
     * which is why six slots are requested.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.ivClose, 1);
        idToIndex.put(R.id.legend, 2);
        idToIndex.put(R.id.blocks, 3);
        idToIndex.put(R.id.tvNote, 4);
        idToIndex.put(R.id.btnSubmit, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks the binding as dirty until executeBindings resets it to 0. The
            // write is synchronized because hasPendingBindings reads it under the same lock.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public QuizFeedbackBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, idToIndex));
    }

    private QuizFeedbackBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        super(component, view, (LinearLayout) mapBindings[3], (TextView) mapBindings[5], (ImageView) mapBindings[1], (LinearLayout) mapBindings[2], (TextView) mapBindings[4]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Storing the binding as the root's tag lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true only for variable id 6. A non-null value there that is not a TutorTaskStub
        // throws ClassCastException.
        if (6 != i) {
            return false;
        }
        TutorTaskStub tutorTaskStub = (TutorTaskStub) baseViewModel;
        return true;
    }
}
