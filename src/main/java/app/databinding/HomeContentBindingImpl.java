/*
 * Binds the home content layout to a reading view model and keeps the included learning card in
 * step with it. Field 0 observes the view model's boolean LiveData and field 1 is the included
 * card; changes to either, and setViewModel, set bits in mDirtyFlags and request a rebind.
 * executeBindings then shows or hides the card root through RecentBindingAdapters and runs the
 * card's own pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recent.RecentBindingAdapters;
import androidx.lifecycle.LiveData;

public class HomeContentBindingImpl extends HomeContentBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;
    // bit 0: LiveData, bit 1: included layout, bit 2: view model, bit 3: rebind all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The included card goes to index 7, which is then cast to the card's binding (unnamed.HomeViewModel, the base of
        // the RecentLearningItemBinding that DataBinderMapperImpl builds for layout_continue_learning_tab_home_new).
        sIncludes.setIncludes(1, new String[]{"layout_continue_learning_tab_home_new"}, new int[]{7}, new int[]{2131558904});
        sViewsWithIds = new SparseIntArray();
        // Ids map to fixed slots 2 through 9 with 7 left to the include; slots 0 and 1 are the
        // root LinearLayout and the ConstraintLayout that hosts the include.
        sViewsWithIds.put(2131362834, 2);
        sViewsWithIds.put(2131363409, 3);
        sViewsWithIds.put(2131363405, 4);
        sViewsWithIds.put(2131363406, 5);
        sViewsWithIds.put(2131363407, 6);
        sViewsWithIds.put(2131363576, 8);
        sViewsWithIds.put(2131363376, 9);
    }

    public HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 for the LiveData and field 1 for the card,
        // matching the cases in onFieldChange. Panel slots are not in field order: statOne takes
        // slot 4, statTwo 5, statThree 6 and statFour 3.
        super(bindingComponent, root, 2
            , (unnamed.HomeViewModel) bindings[7]
            , bindings[2] != null ? StatsRowBinding.inflate((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , bindings[4] != null ? StatsPanelBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? StatsPanelBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? StatsPanelBinding.bind((android.view.View) bindings[6]) : null
            , bindings[3] != null ? StatsPanelBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Makes this binding the card's container, so a rebind request from the card is handled
        // through the parent.
        setContainedBinding(this.continueLearningTab);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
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
        // A clean parent still reports pending work when the card has unbound changes.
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
        continueLearningTab.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the card the same owner, so its LiveData observers follow the parent's lifecycle.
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
        // Any event other than field id 0 is ignored and returns false, so no rebind follows.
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
            if (6 == variableId) {
                setViewModel((app.dashboard.ReadingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(app.dashboard.ReadingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces variable 6 and schedules the pass that will pick up bit 2.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dashboard.ReadingViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelContinueLearningIsNewsGet = null;
        LiveData<java.lang.Boolean> viewModelContinueLearningIsNews = null;
        boolean viewModelContinueLearningIsNewsGetBoolean = false;

        // Mask 0xd covers bits 0, 2 and 3. After invalidateAll the flags are 8, and 8 & 0xd is
        // nonzero, so the LiveData is read. If only the card changed, 2 & 0xd is 0 and only the
        // card's bindings run.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.continueLearningIsNews
                    viewModelContinueLearningIsNews = viewModel.getContinueLearningIsNews();
                }
                // Moves the field-0 observer onto the current LiveData, or drops it when the view
                // model or its LiveData is null, so an older view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelContinueLearningIsNews);


                if (viewModelContinueLearningIsNews != null) {
                    viewModelContinueLearningIsNewsGet = viewModelContinueLearningIsNews.getValue();
                }


                viewModelContinueLearningIsNewsGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueLearningIsNewsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecentBindingAdapters.bindVisibility(this.continueLearningTab.getRoot(), viewModelContinueLearningIsNewsGetBoolean);
        }
        // Runs the card's pending bindings in this pass whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.continueLearningTab);
    }
}
