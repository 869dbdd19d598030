/*
 * Data-binding class for a topic card layout that maps its views once and binds no variables. The
 * static table gives each child view id a slot in the bindings array, the root card takes slot 0,
 * and the constructor hands slots 1 to 7 to the superclass. dirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings only clears it because
 * there is nothing to bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.new4english.learnenglish.R;

public final class TopicCardBinding extends CardViewHolder3 {

    /**
     * Maps view ids to array slots; slot 0 is not listed because it holds the root card.
     */
    public static final android.util.SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.ivThumb, 1);
        viewIndexes.put(R.id.ivTopicIcon, 2);
        viewIndexes.put(R.id.tvTopic, 3);
        viewIndexes.put(R.id.tvTitle, 4);
        viewIndexes.put(R.id.tvLevel, 5);
        viewIndexes.put(R.id.ivMedia, 6);
        viewIndexes.put(R.id.tvReadTime, 7);
    }

    public TopicCardBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root at index 0 plus the seven ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    // Views are mapped before the super constructor runs, so they arrive here as an array
    private TopicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 comes first
        // and slot 3 last; reordering them would assign views to the wrong fields.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 marks every flag bit dirty until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        // Tagging the root with this binding lets later lookups on the root view find this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localIndex, Object variable, int bindingFlag) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object viewModel) {
        // Returns true for any variable id, so every variable is reported as accepted although
        // none is stored.
        return true;
    }
}
