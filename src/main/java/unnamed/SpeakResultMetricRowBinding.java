/*
 * Binds a layout of three included metric rows (accuracy, fluency, prosody) together with a
 * header, sentence, percent and chevron view. mapBindings fills a nine-slot array from the static
 * tables, and the private constructor hands those slots to the CardViewHolder2 base and links the
 * three rows as contained bindings. mDirtyFlags keeps one bit per row plus 0x8 for a full
 * invalidation. executeBindings clears the flags and binds each row, while hasPendingBindings,
 * invalidateAll and setLifecycleOwner also pass through to the three rows.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class SpeakResultMetricRowBinding extends CardViewHolder2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root, 1 the LinearLayout the includes sit in, 2 to 4 the three included
        // rows, and 5 to 8 the views looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // All three includes use the same item_speak_result_metric_row layout and differ only by
        // the slot they fill.
        INCLUDES.setIncludes(1,
                new String[]{"item_speak_result_metric_row", "item_speak_result_metric_row",
                        "item_speak_result_metric_row"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_speak_result_metric_row, R.layout.item_speak_result_metric_row,
                        R.layout.item_speak_result_metric_row});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rowHeader, 5);
        VIEWS_WITH_IDS.put(R.id.tvSentence, 6);
        VIEWS_WITH_IDS.put(R.id.tvPercent, 7);
        VIEWS_WITH_IDS.put(R.id.ivChevron, 8);
    }

    public SpeakResultMetricRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private SpeakResultMetricRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order is not slot order: the accuracy row is slot 2, fluency 4, prosody 3. Keep these
        // casts in step with INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, view,
                ((LinearLayout) bindings[1]),
                ((ImageView) bindings[8]),
                ((BaseMetricBinding) bindings[2]),
                ((BaseMetricBinding) bindings[4]),
                ((LinearLayout) bindings[5]),
                ((BaseMetricBinding) bindings[3]),
                ((TextView) bindings[7]),
                ((TextView) bindings[6]));
        // -1 marks every bit dirty; invalidateAll at the end of this constructor narrows it to 8.
        mDirtyFlags = -1L;
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links each included row to this binding as its container.
        setContainedBinding(rowAccuracy);
        setContainedBinding(rowProsody);
        setContainedBinding(rowFluency);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are reset under the same lock the change handlers use; none of this binding's own
        // views are set, only each row is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rowAccuracy);
        executeBindingsOn(rowFluency);
        executeBindingsOn(rowProsody);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if any included row still has pending work; the rows
        // are asked outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowAccuracy.hasPendingBindings()) {
            return true;
        }
        if (rowFluency.hasPendingBindings()) {
            return true;
        }
        if (rowProsody.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x8 bit, apart from the three per-row bits, then invalidates each row
            // and requests a rebind.
            mDirtyFlags = 8;
        }
        rowAccuracy.invalidateAll();
        rowFluency.invalidateAll();
        rowProsody.invalidateAll();
        requestRebind();
    }
    private boolean onChangePrimaryAction(BaseMetricBinding PrimaryAction, int fieldId) {
        // Only fieldId 0 marks the include dirty. The accuracy row uses bit 0x1, fluency 0x2, prosody 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryAction(BaseMetricBinding SecondaryAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterAction(BaseMetricBinding FooterAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4 when fieldId is 0: id 1 with fieldId 0 turns
        // flags 0 into 2 and returns true, while id 1 with fieldId 5, or id 3, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryAction((BaseMetricBinding) object, fieldId);
            case 1 :
                return onChangeSecondaryAction((BaseMetricBinding) object, fieldId);
            case 2 :
                return onChangeFooterAction((BaseMetricBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, Object viewModel) {
        // Accepts every variable index without storing anything, so no variable changes what this
        // binding shows.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down to each included row, so all of them observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        rowAccuracy.setLifecycleOwner(lifecycleOwner);
        rowFluency.setLifecycleOwner(lifecycleOwner);
        rowProsody.setLifecycleOwner(lifecycleOwner);
    }
}
