/*
 * Shows one time value from HomeViewModel as separate hours, minutes and seconds text, and keeps
 * it current by observing the model's LiveData. setViewModel and invalidateAll mark dirty bits and
 * request a rebind; when the LiveData emits, onFieldChange marks bit 0x1. executeBindings takes
 * and clears the bits, re-registers the LiveData as observed field 0, unboxes its value and passes
 * the same total to three BindingAdapters calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evvotec.englisheveryday.R;

import unnamed.HomeViewModel;
import pager.BindingAdapters;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public class LiveValueTextBinding extends SingleTextBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only second_text is found by ID, into slot 4; mapBindings fills slots 0 to 3 from the
        // tagged views of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_text, 4);
    }

    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 that the view model was set, 0x4 a full
     * invalidation; starting with all bits set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;
    // views
    @NonNull
    private final AppCompatTextView firstText;
    @NonNull
    private final AppCompatTextView secondText;
    @NonNull
    private final AppCompatTextView thirdText;

    public LiveValueTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveValueTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one LiveData is observed, and hands
        // slot 4 to the base as its textView.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x4 alone still falls inside the 0x7
                // mask, so the next pass rebinds all three views.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setViewModel((billing.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable billing.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getTimeLiveData again, so switching models moves
            // the observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<Long> LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole value; returning true tells the base to schedule
            // a rebind, while any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        Long liveDataValue = null;
        long totalSeconds = 0;
        LiveData<Long> liveData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveData
                    liveData = viewModel.getTimeLiveData();
                }
                // Runs even when liveData is null, which drops the observer on the previously
                // registered LiveData; a non-null one becomes local field 0.
                updateLiveDataRegistration(0, liveData);


                if (liveData != null) {
                    // read viewModel.liveData.getValue()
                    liveDataValue = liveData.getValue();
                }


            // safeUnbox turns a null value, from no model, no LiveData or no value yet, into 0, so
            // the adapters then receive a zero total; a value of 3725 reaches all three adapters
            // unchanged as 3725.
            totalSeconds = androidx.databinding.ViewDataBinding.safeUnbox(liveDataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setHoursText(this.firstText, totalSeconds);
            BindingAdapters.setMinutesText(this.secondText, totalSeconds);
            BindingAdapters.setSecondsText(this.thirdText, totalSeconds);
        }
    }
}
