/*
 * Completes the review card binding. The public constructor collects three views from the inflated
 * tree and hands them to the abstract base, whose rootLayout field receives the root itself from
 * slot 0. Construction raises a dirty bit and requests a rebind, and executeBindings clears that
 * bit. The two setters, called directly or through setVariable, only write the base class fields
 * that the getters return.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.KOLReview;

public class KolReviewItemBindingImpl extends KolReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two child ids map to slots 1 and 2, where the CardView and the image view land.
        // mapBindings is asked for 3 slots so that slot 0 can hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362361, 1);
        sViewsWithIds.put(2131363646, 2);
    }
    // Bit flags of bindings still to be evaluated; starts with every bit set.
    private long mDirtyFlags = -1L;

    public KolReviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KolReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed up as rootLayout, so its tag is cleared through that field
        // below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and hasPendingBindings stays true until executeBindings
                // sets the mask to zero.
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
        // Id 3 goes to setReview and id 2 goes to setContext. Any other id returns false without
        // changing state.
        if (3 == variableId) {
            setReview((KOLReview) variable);
        }
        else if (2 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
            // noinspection UnnecessaryReturnStatement,PointlessBooleanExpression
            return variableSet;
        }
        return variableSet;
    }

    @Override
    public void setReview(@Nullable KOLReview review) {
        // Writes the base class field that getReview reads.
        this.review = review;
    }
    @Override
    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; no other work is done on each pass.
            mDirtyFlags = 0;
        }
    }
}
