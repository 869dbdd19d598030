/*
 * Binds one RecentDataLearning item into a card layout whose views are held by the
 * LatestVideoCardBinding base. setLearning stores the item and marks bit 0x1, invalidateAll marks
 * 0x2, and executeBindings passes the item to five RecentBindingAdapters calls. No field is
 * observed, so a change inside the item appears only after setLearning or invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import app.recent.RecentBindingAdapters;

public class RecentLearningItemBinding extends LatestVideoCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by ID fill slots 4 to 9 and are handed to the base only as references; slots
        // 0 to 3 hold the root and the three views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_layout, 4);
        sViewsWithIds.put(R.id.thumbnail_card, 5);
        sViewsWithIds.put(R.id.top_padding_item, 6);
        sViewsWithIds.put(R.id.max_percent_guideline, 7);
        sViewsWithIds.put(R.id.low_padding_item, 8);
        sViewsWithIds.put(R.id.seek_bar_layout, 9);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public RecentLearningItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecentLearningItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; the base takes views in its own
        // parameter order rather than slot order, so slot 7, the Barrier, goes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // playIcon, titleText and durationText are fields of the base class; only these bound
        // views and the root have their tags cleared.
        this.playIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other returns false so the caller knows the
        // value was not applied.
        if (3 == variableId) {
            setLearning((RecentDataLearning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearning(@Nullable RecentDataLearning Learning) {
        this.learning = Learning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because localFieldCount is 0, so no observed field exists to report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentDataLearning learning = this.learning;

        // Mask 0x3 covers both bits, so either setLearning or invalidateAll rebinds every view; a
        // null learning is still passed to each adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            RecentBindingAdapters.bindRecentThumb(this.playIcon, learning);
            RecentBindingAdapters.bindRecentLabel(this.titleText, learning);
            // titleText receives three adapters in a row, for label, text colour and background,
            // all driven by the same item.
            RecentBindingAdapters.bindRecentTextColor(this.titleText, learning);
            RecentBindingAdapters.bindRecentBackground(this.titleText, learning);
            RecentBindingAdapters.bindRecentTitle(this.durationText, learning);
        }
    }
}
