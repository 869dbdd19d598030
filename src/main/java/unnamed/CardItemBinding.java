/*
 * Binds a card layout's views to the fields of WordCardViewHolder. The constructor looks up ten
 * views once: the root CardView goes in slot 0 and nine child views go in the slots set in
 * sViewsWithIds, and it passes them to the superclass in the order the superclass expects. Binding
 * state is one flag word. invalidateAll marks it dirty and asks for a rebind, and executeBindings
 * clears it without setting any view values, so setVariable and onFieldChange have no data to
 * react to.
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

public final class CardItemBinding extends WordCardViewHolder {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The constructor's casts
     * rely on these slots: for example, ivMedia at slot 8 becomes the second ImageView argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero, so hasPendingBindings reports true until the first executeBindings runs.
     */
    public long pendingFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the slot count, the root plus the nine mapped ids; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.cardView.setTag((Object) null);
        // Tags the root so that this binding can be found again from its view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int a, Object c, int b) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.ivTopicIcon, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvTopic, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvStandfirst, 6);
        sViewsWithIds.put(R.id.tvLevel, 7);
        sViewsWithIds.put(R.id.ivMedia, 8);
        sViewsWithIds.put(R.id.tvReadTime, 9);
    }
}
