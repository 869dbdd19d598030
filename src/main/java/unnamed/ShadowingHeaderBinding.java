/*
 * Binds a thirteen-slot view layout: mapBindings finds the views, the private constructor casts
 * each slot and hands them to the superclass, and mDirtyFlags tracks whether a rebind is pending.
 * Construction ends in invalidateAll, which flags a rebind and runs it at once. executeBindings
 * has no view to update, so it only clears the flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public final class ShadowingHeaderBinding extends BaseBinding3 {
    /**
     * Maps each view id to its slot in the array mapBindings returns; these slots are the indices
     * the private constructor reads, so adding a view means changing both.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Nonzero while a rebind is pending; the methods below read and write it under this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.shd_header, 1);
        sparseIntArray.put(R.id.shd_btn_back, 2);
        sparseIntArray.put(R.id.shd_header_tutor, 3);
        sparseIntArray.put(R.id.shd_img_header_avatar, 4);
        sparseIntArray.put(R.id.shd_tv_header_name, 5);
        sparseIntArray.put(R.id.shd_img_header_chevron, 6);
        sparseIntArray.put(R.id.shd_tv_title, 7);
        sparseIntArray.put(R.id.shd_btn_more, 8);
        sparseIntArray.put(R.id.shd_rv_rows, 9);
        sparseIntArray.put(R.id.shd_bottom_container, 10);
        sparseIntArray.put(R.id.shd_preparing_holder, 11);
        sparseIntArray.put(R.id.container_all, 12);
    }

    public ShadowingHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // 13 is the array length: slots 0 to 12, where 12 is the highest index in sViewIds and in
        // the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewIds));
    }

    // The views are mapped once and then handed to the superclass.
    private ShadowingHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[12], (LinearLayout) bindings[10], (ImageButton) bindings[2], (ImageButton) bindings[8], (FrameLayout) bindings[1], (LinearLayout) bindings[3], (CircleImageView) bindings[4], (ImageView) bindings[6], (FrameLayout) bindings[11], (FrameLayout) bindings[0], (RecyclerView) bindings[9], (TextView) bindings[5], (TextView) bindings[7]);
        // -1 sets every bit; invalidateAll, two steps later, narrows it to 2.
        this.mDirtyFlags = -1L;
        this.containerShdRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and runs executePendingBindings, so the binding is settled before the
        // constructor returns.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only one this binding sets; while it is set, hasPendingBindings reports
            // true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 6 is accepted; the value is cast to TutorShadowingViewModel but neither
        // stored nor flagged, so nothing rebinds. Any other id returns false.
        if (6 != i) {
            return false;
        }
        TutorShadowingViewModel tutorShadowingViewModel = (TutorShadowingViewModel) baseViewModel;
        return true;
    }
}
