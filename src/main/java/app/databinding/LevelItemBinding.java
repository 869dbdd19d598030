/*
 * Data-binding class for a layout with a root RelativeLayout, a title text and a radio button; it
 * accepts a level object and a Context as variables. The public constructor maps the view tree
 * into a three-slot array. The private constructor casts those slots into the base class and marks
 * the binding dirty. setVariable routes the two variable IDs to their setters, which only store
 * the values. executeBindings only clears the dirty flags and writes nothing to the views.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.UserLevel;

public class LevelItemBinding extends LevelItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the two child view IDs to array slots 1 and 2. Slot 0 is left for the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363288, 1);
    sViewsWithIds.put(2131363100, 2);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports pending work until
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("this-escape")
  public LevelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }

  private LevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes must match sViewsWithIds: slot 1 is the radio button and slot 2 the title
    // text.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (android.widget.RadioButton) bindings[1]);
    // Clears the root's tag from the mapping step; setRootTag then stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other ID returns false, so the caller can tell that the variable is not part of this
    // layout.
    if (3 == variableId) {
      this.setLevel((UserLevel) variable);
    }
    else if (2 == variableId) {
      this.setContext((Context) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContext(@Nullable Context context) {
    this.context = context;
  }

  public void setLevel(@Nullable UserLevel level) {
    this.level = level;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a rebind pass does here, so hasPendingBindings turns false after
    // the first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
