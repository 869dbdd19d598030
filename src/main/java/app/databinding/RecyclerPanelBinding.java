/*
 * Data-binding class for a panel bound to a paywall view model. Two Boolean LiveData flags on that
 * model drive the visibility of the inner layout and the action button. Setting the view model
 * sets a dirty bit. executeBindings then checks the dirty bits, reads each needed LiveData from
 * the view model, takes its current value and passes it to a visibility adapter. When a LiveData
 * reported as local field 0 or 1 changes, onFieldChange sets that field's own bit, so the next
 * pass updates only the matching view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ui.paywall.PaywallViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public class RecyclerPanelBinding extends RecyclerPanelBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the three child IDs to slots 3 to 5. Slots 0 to 2 are the frame root, the action button
    // and the inner layout, and none of them is listed by ID.
    sViewsWithIds.put(2131363624, 3);
    sViewsWithIds.put(2131362768, 4);
    sViewsWithIds.put(2131362745, 5);
  }

  /**
   * Outer root, which the base type does not expose. Only its tag is cleared.
   */
  private final FrameLayout frameLayout;

  private long mDirtyFlags = -1L;

  @SuppressWarnings("this-escape")
  public RecyclerPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives the two LiveData flags the IDs 0 and 1 that onFieldChange
    // receives. Slot 2 is the inner layout, slot 1 the action button and slot 4 the list.
    super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[2],
        (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.TextView) bindings[3], (android.widget.Button) bindings[1]);
    // Only the views without an ID mapping have their tags cleared: the button, the inner layout
    // and the frame root.
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 belongs to both masks, 0xd and 0xe, so after invalidateAll the next pass reads
        // both flags and updates both views.
        mDirtyFlags = 8L;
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
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the ads flag and 1 is the pro flag. These match the indexes paired with
    // each LiveData in executeBindings.
    if (localFieldId == 0) {
      return onChangeViewModelShowAdsFlag((MutableLiveData<Boolean>) object, fieldId);
    }
    if (localFieldId == 1) {
      return onChangeViewModelShowProFlag((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShowAdsFlag(MutableLiveData<Boolean> viewModelShowAdsFlag,
      int fieldId) {
    // Sets bit 1, which only mask 0xd contains, so the next pass re-reads the ads flag and updates
    // only the inner layout. Returning true reports that the change was handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowProFlag(MutableLiveData<Boolean> viewModelShowProFlag,
      int fieldId) {
    // Sets bit 2, which only mask 0xe contains, so the next pass refreshes only the action button.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      this.setViewModel((PaywallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PaywallViewModel viewModel) {
    this.viewModel = viewModel;
    // Bit 4 belongs to both masks, so a new view model makes the next pass re-read both flags from
    // it.
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    c(6);
    super.I();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during the pass sets
    // fresh bits for a later pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowAdsFlagGetValue = null;
    LiveData viewModelShowProFlag = null;
    PaywallViewModel viewModel = this.viewModel;
    LiveData viewModelShowAdsFlag = null;
    java.lang.Boolean viewModelShowProFlagGetValue = null;

    // 0xf covers all four bits, and the inner masks choose which LiveData to read. For example, if
    // only the pro flag changed, dirtyFlags is 2: 2 & 0xd is 0, so the ads block is skipped, and 2
    // & 0xe is 2, so the pro flag is read.
    if ((dirtyFlags & 0xfL) != 0) {



        // A null view model gives null for both the LiveData and its value.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null ? viewModel.getShowAdsFlag() : null
                viewModelShowAdsFlag = (viewModel != null) ? viewModel.getShowAdsFlag() : null;
                c0(0, viewModelShowAdsFlag);


                // read the current value of viewModel.getShowAdsFlag(), if there is one
                viewModelShowAdsFlagGetValue = (viewModelShowAdsFlag != null) ? (java.lang.Boolean) viewModelShowAdsFlag.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel != null ? viewModel.getShowProFlag() : null
                viewModelShowProFlag = (viewModel != null) ? viewModel.getShowProFlag() : null;
                c0(1, viewModelShowProFlag);


                // read the current value of viewModel.getShowProFlag(), if there is one
                viewModelShowProFlagGetValue = (viewModelShowProFlag != null) ? (java.lang.Boolean) viewModelShowProFlag.getValue() : null;
        }
    }
    // This uses the same mask as the read above, so the adapter runs only when the value was
    // actually fetched in this pass.
    if ((dirtyFlags & 0xdL) != 0) {

        // The value may be null if the view model or its LiveData is null, or if the LiveData
        // holds no value yet. The adapter receives that null as it is.
        BindingAdapters.setVisible(this.rootLayout, viewModelShowAdsFlagGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        BindingAdapters.setVisible(this.actionButton, viewModelShowProFlagGetValue);
    }
  }
}
