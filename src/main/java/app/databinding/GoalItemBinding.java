/*
 * Binds a layout whose root is a RelativeLayout to a UserGoal and a Context. The public
 * constructor collects the layout's views into an array indexed by slot, and the private
 * constructor passes three of them to the superclass. A bitmask of pending work is raised when the
 * binding is created and cleared when the bindings run. The two setters only store their values in
 * fields that this class inherits.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.UserGoal;

public class GoalItemBinding extends GoalRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view's resource id to its slot in the bindings array. Slots 1 to 3 are
        // filled from this map and slot 0 is the root, so every value must stay below the array
        // size of 4 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362326, 1);
        sViewsWithIds.put(2131363288, 2);
        sViewsWithIds.put(2131363100, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // Bit flags of bindings still to be evaluated; starts with every bit set.
    private long mDirtyFlags = -1L;

    public GoalItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 4 views, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each slot must hold the type it is cast to, or a
        // ClassCastException is thrown; for example, the view mapped to slot 2 must be a
        // RadioButton.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (RadioButton) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root so it can later be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x4, and any nonzero value
                // counts as pending. requestRebind then schedules executeBindings, which sets the
                // mask back to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Variable id 3 goes to setGoal and id 2 goes to setContext. Each cast throws
        // ClassCastException for a value of another type, while null passes through.
        if (3 == variableId) {
            setGoal((UserGoal) variable);
        }
        else if (2 == variableId) {
            setContext((Context) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false to the caller.
            variableSet = false;
            // noinspection UnnecessaryReturnStatement,PointlessBooleanExpression
            return variableSet;
        }

        return variableSet;
    }

    public void setContext(@Nullable Context context) {
        this.context = context;
    }
    public void setGoal(@Nullable UserGoal goal) {
        this.userGoal = goal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole binding step. After this call hasPendingBindings
            // returns false until invalidateAll runs again; for example, 0x4 after construction
            // becomes 0 here.
            mDirtyFlags = 0;
        }
    }
}
