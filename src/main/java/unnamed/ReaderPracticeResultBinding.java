/*
 * Binds the reading-practice result layout. A static table sends each view id to a slot in the
 * bindings array, and the constructor hands those slots to the superclass fields. Three included
 * ring bindings are registered as children. A long of dirty bits records pending work;
 * invalidateAll, onFieldChange and executeBindings set and clear it under the object's lock. Each
 * of those steps also forwards to the three ring bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class ReaderPracticeResultBinding extends FragmentReadingPracticeResultBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Twelve slots in all: 0 is the root, 1 the layout holding the three ring includes at
        // slots 2 to 4, and 5 to 11 the views mapped below.
        ViewDataBinding.IncludedLayouts appConfig = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = appConfig;
        appConfig.setIncludes(1, new String[]{"layout_reader_practice_ring", "layout_reader_practice_ring", "layout_reader_practice_ring"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_reader_practice_ring, R.layout.layout_reader_practice_ring, R.layout.layout_reader_practice_ring});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.ivClose, 5);
        sparseIntArray.put(R.id.tvResultTitle, 6);
        sparseIntArray.put(R.id.blockOverview, 7);
        sparseIntArray.put(R.id.adResult, 8);
        sparseIntArray.put(R.id.containerItems, 9);
        sparseIntArray.put(R.id.btnOther, 10);
        sparseIntArray.put(R.id.btnRetry, 11);
    }

    public ReaderPracticeResultBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns the 12-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIdToIndex));
    }

    private ReaderPracticeResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters: slot 8 becomes the FrameLayout passed first and slot 5 the
        // ImageView, so a changed index in viewIdToIndex has to be matched in these casts.
        super(bindingComponent, view, (FrameLayout) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[9], (ImageView) bindings[5], (RingProgressBindingBase) bindings[2], (RingProgressBindingBase) bindings[3], (RingProgressBindingBase) bindings[4], (TextView) bindings[6]);
        // All bits are set until invalidateAll below narrows them to the own-rebind bit.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each ring is made a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.pronunciationRow);
        setContainedBinding(this.fluencyRow);
        setContainedBinding(this.prosodyRow);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the children rebind, so changes arriving during that
            // work set fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.pronunciationRow);
        executeBindingsOn(this.fluencyRow);
        executeBindingsOn(this.prosodyRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; the children are asked only when none are
            // set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pronunciationRow.hasPendingBindings()) {
            return true;
        }
        if (this.fluencyRow.hasPendingBindings()) {
            return true;
        }
        return this.prosodyRow.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is this binding's own bit, above the ring bits 1, 2 and 4.
            this.dirtyFlags = 8L;
        }
        this.pronunciationRow.invalidateAll();
        this.fluencyRow.invalidateAll();
        this.prosodyRow.invalidateAll();
        // Schedules the rebind; executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Each included ring binding owns one dirty bit
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    RingProgressBindingBase thirdChanged = (RingProgressBindingBase) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                RingProgressBindingBase secondChanged = (RingProgressBindingBase) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // Example: field 1 with change id 0 ORs in 2, so after invalidateAll's 8
                        // the flags read 10.
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            RingProgressBindingBase firstChanged = (RingProgressBindingBase) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        // Any change id other than 0, or any field id outside 0 to 2, lands here and marks nothing
        // dirty.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        // The owner is passed on to each ring binding as well.
        this.pronunciationRow.setLifecycleOwner(lifecycleHost);
        this.fluencyRow.setLifecycleOwner(lifecycleHost);
        this.prosodyRow.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Accepts every variable without storing it; executeBindings uses no variables.
        return true;
    }
}
