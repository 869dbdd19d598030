/*
 * Binds the AI speak setup layout. A static table gives each child view id a slot. The constructor
 * maps the inflated tree into a 16-slot array, passes the typed views to MediaCardViewHolder, and
 * then marks the binding dirty. Every dirty-flag method reads or writes one long while holding
 * this object's lock. executeBindings only clears that long, because no binding expressions are
 * evaluated, and setVariable accepts a single variable id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

public final class AiSpeakHomeBinding extends MediaCardViewHolder {
    /**
     * Slots 1 to 15 hold the child views. Slot 0 is not in this table and is read back as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_navigation, 1);
        sparseIntArray.put(R.id.btn_close, 2);
        sparseIntArray.put(R.id.step_indicator, 3);
        sparseIntArray.put(R.id.scroll_content, 4);
        sparseIntArray.put(R.id.container_topic_dropdown, 5);
        sparseIntArray.put(R.id.edt_topic, 6);
        sparseIntArray.put(R.id.iv_topic_chevron, 7);
        sparseIntArray.put(R.id.rv_topic_dropdown, 8);
        sparseIntArray.put(R.id.btn_difficulty_easy, 9);
        sparseIntArray.put(R.id.btn_difficulty_medium, 10);
        sparseIntArray.put(R.id.btn_difficulty_hard, 11);
        sparseIntArray.put(R.id.btn_suggest_situation, 12);
        sparseIntArray.put(R.id.edt_situation, 13);
        sparseIntArray.put(R.id.btn_generate, 14);
        sparseIntArray.put(R.id.container_generating, 15);
    }

    public AiSpeakHomeBinding(DataBindingComponent holderParent, View view) {
        // The array has 16 slots: the 15 ids in the table plus slot 0.
        this(holderParent, view, ViewDataBinding.mapBindings(holderParent, view, 16, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private AiSpeakHomeBinding(DataBindingComponent holderParent, View view, Object[] bindings) {
        // The slot order differs from the superclass parameter order, so each argument picks its
        // view by index. A wrong index hands over the wrong view and may throw ClassCastException.
        super(holderParent, view, (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (LinearLayout) bindings[12], (FrameLayout) bindings[15], (LinearLayout) bindings[5], (EditText) bindings[13], (TextView) bindings[6], (ImageView) bindings[7], (RecyclerView) bindings[8], (LinearLayout) bindings[3]);
        // Starts with every bit set, and invalidateAll below replaces the value right away.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the view with this binding lets the binding be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flags and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object bindableModel) {
        // Only variable id 6 is handled. Its value is cast to SpeakViewModel, so a value of
        // another type throws ClassCastException, and true tells the caller the id was accepted.
        if (6 != i) {
            return false;
        }
        SpeakViewModel speakViewModel = (SpeakViewModel) bindableModel;
        return true;
    }
}
