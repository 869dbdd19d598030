/*
 * Binds the home fragment layout to a listening view model, driving the visibility of the included
 * learning card from the view model's boolean LiveData. LiveData changes, card changes and
 * setViewModel each set a bit in mDirtyFlags and request a rebind. executeBindings reads the
 * current value, passes it to RecentBindingAdapters.bindVisibility for the card root, and then
 * flushes the card's own bindings. Lifecycle owner, invalidation and pending checks are all
 * forwarded to the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.recent.RecentBindingAdapters;
import app.fragments2.ListeningViewModel;
import androidx.lifecycle.LiveData;

public class HomeFragmentBindingImpl extends HomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // bit 0: loading LiveData, bit 1: included layout, bit 2: view model, bit 3: rebind all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The card included in view 1 is placed at index 6. That index is cast to
        // the included card's binding (unnamed.HomeViewModel, what the mapper builds for it), so the two numbers must stay in step.
        sIncludes.setIncludes(1, new String[]{"layout_continue_learning_tab_home_new"}, new int[]{6}, new int[]{2131558904});
        sViewsWithIds = new SparseIntArray();
        // Eleven slots, 0 to 10: ids fill 2 to 5 and 7 to 10, leaving 6 for the include and 0 and
        // 1 for the root LinearLayout and the ConstraintLayout that hosts it.
        sViewsWithIds.put(2131362834, 2);
        sViewsWithIds.put(2131363411, 3);
        sViewsWithIds.put(2131363408, 4);
        sViewsWithIds.put(2131363410, 5);
        sViewsWithIds.put(2131363748, 7);
        sViewsWithIds.put(2131362803, 8);
        sViewsWithIds.put(2131363576, 9);
        sViewsWithIds.put(2131363376, 10);
    }

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange's two cases. Slot 2 is bound as a
        // StatsItemBinding, and slots 4, 5 and 3 feed the three panel parameters in that order.
        // Each of these stays null when mapBindings found no view there.
        super(bindingComponent, root, 2
            , (unnamed.HomeViewModel) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , bindings[2] != null ? StatsItemBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , bindings[4] != null ? StatsPanelBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? StatsPanelBinding.bind((android.view.View) bindings[5]) : null
            , bindings[3] != null ? StatsPanelBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the card's container, so the card's rebind requests are routed
        // through here.
        setContainedBinding(this.continueLearningTab);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the card has unbound changes.
        if (continueLearningTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Invalidates the card too, so the first pass rebinds the child in full as well.
        continueLearningTab.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card receives the parent's lifecycle owner, keeping its LiveData observation tied to
        // it.
        continueLearningTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContinueLearning((unnamed.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(LiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContinueLearning(unnamed.HomeViewModel ContinueLearning, int fieldId) {
        // Other field ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 6 is the only one accepted; the cast throws ClassCastException if the
            // value is not a ListeningViewModel.
            if (6 == variableId) {
                setViewModel((ListeningViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ListeningViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners that variable 6 changed, then schedules the pass that rereads the
        // LiveData.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a change arriving during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListeningViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelAudioLearningLiveDataGetIsRefreshing = null;
        boolean viewModelAudioLearningLiveDataGetIsRefreshingBoolean = false;
        LiveData<java.lang.Boolean> viewModelAudioLearningLiveData = null;

        // 0xd selects bits 0, 2 and 3. A new LiveData value sets the flags to 1, and 1 & 0xd = 1,
        // so the value is reread. A card-only change gives 2 & 0xd = 0 and skips straight to the
        // card.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.audioLearningLiveData
                    viewModelAudioLearningLiveData = viewModel.getAudioLearningLiveData();
                }
                // Re-points observation to the current LiveData and unregisters the old one; a
                // null view model leaves nothing observed.
                updateLiveDataRegistration(0, viewModelAudioLearningLiveData);


                if (viewModelAudioLearningLiveData != null) {
                    viewModelAudioLearningLiveDataGetIsRefreshing = viewModelAudioLearningLiveData.getValue();
                }


                // safeUnbox maps a null value to false, so the card gets false until the LiveData
                // holds a value.
                viewModelAudioLearningLiveDataGetIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioLearningLiveDataGetIsRefreshing);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecentBindingAdapters.bindVisibility(this.continueLearningTab.getRoot(), viewModelAudioLearningLiveDataGetIsRefreshingBoolean);
        }
        // Flushes the card's own pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.continueLearningTab);
    }
}
