/*
 * Concrete profile binding. The constructor resolves 27 view slots from the root, passes them to
 * ProfileBaseBinding, clears binding tags and schedules a first bind. A HomeViewModel set through
 * setViewModel or setVariable sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears those bits under the lock. If either bit was set, it reads the option-one
 * visibility and the status text from the view model and pushes them to optionOne and statusText
 * through the ViewBindings helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.HomeViewModel;
import app.pager.ViewBindings;
import unnamed.TextValue;

public class ProfileBinding extends ProfileBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 4 through 26. Slots 0 to 3 are absent here and are found by their
     * layout tags instead, which is why the constructor clears the tags of exactly those four
     * views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362779, 4);
        viewIdMap.put(2131362656, 5);
        viewIdMap.put(2131362810, 6);
        viewIdMap.put(2131363839, 7);
        viewIdMap.put(2131363123, 8);
        viewIdMap.put(2131362284, 9);
        viewIdMap.put(2131363818, 10);
        viewIdMap.put(2131362865, 11);
        viewIdMap.put(2131363819, 12);
        viewIdMap.put(2131363820, 13);
        viewIdMap.put(2131362809, 14);
        viewIdMap.put(2131362847, 15);
        viewIdMap.put(2131363796, 16);
        viewIdMap.put(2131363797, 17);
        viewIdMap.put(2131363798, 18);
        viewIdMap.put(2131362842, 19);
        viewIdMap.put(2131363787, 20);
        viewIdMap.put(2131363841, 21);
        viewIdMap.put(2131363821, 22);
        viewIdMap.put(2131363294, 23);
        viewIdMap.put(2131363300, 24);
        viewIdMap.put(2131362067, 25);
        viewIdMap.put(2131362034, 26);
    }
    /**
     * The root layout in slot 0 and an inner layout in slot 1; they are kept only so that their
     * tags can be cleared and take no bound values.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    private long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the root of an included layout, which is wrapped in its own
        // DualLabelBinding; null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , (Button) bindings[25]
            , (LinearLayout) bindings[26]
            , (CardView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , bindings[4] != null ? DualLabelBinding.bind((View) bindings[4]) : null
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[8]
            , (RadioGroup) bindings[23]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.optionOne.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them: 0x2 alone means rebind
                // everything, and the 0x3 mask in executeBindings accepts it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies listeners of property 6 and asks for a rebind.
     * Setting null still rebinds, which passes false visibility and null text to the views.
     */
    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelOptionOneVisible = false;
        TextValue viewModelStatusText = null;
        HomeViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both the view-model bit and the rebind-all bit. Example: after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read; with flags 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the defaults stand, and false visibility and null text are
                // still pushed below.
                if (viewModel != null) {
                    viewModelOptionOneVisible = viewModel.isOptionOneVisible();
                    viewModelStatusText = viewModel.getStatusText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisibleOrGone(this.optionOne, viewModelOptionOneVisible);
            ViewBindings.setTitleText(this.statusText, viewModelStatusText);
        }
    }
}
