/*
 * Data binding for a lesson detail layout. ViewDataBinding.mapBindings gathers the views into a
 * 20-slot array, which is passed to the IeltsHubBinding superclass. No expressions are bound, so
 * executeBindings only clears the dirty flags, and setVariable accepts a single variable id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LessonDetailBinding extends IeltsHubBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed; the
     * constructor reads them as the root and two LinearLayouts.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.new4english.learnenglish.R.id.statSections, 3);
        sparseIntArray.put(com.new4english.learnenglish.R.id.statQuestions, 4);
        sparseIntArray.put(com.new4english.learnenglish.R.id.statMinutes, 5);
        sparseIntArray.put(com.new4english.learnenglish.R.id.note, 6);
        sparseIntArray.put(com.new4english.learnenglish.R.id.ivBack, 7);
        sparseIntArray.put(com.new4english.learnenglish.R.id.tvHeaderTitle, 8);
        sparseIntArray.put(com.new4english.learnenglish.R.id.blockStatus, 9);
        sparseIntArray.put(com.new4english.learnenglish.R.id.statusSpinner, 10);
        sparseIntArray.put(com.new4english.learnenglish.R.id.tvStatus, 11);
        sparseIntArray.put(com.new4english.learnenglish.R.id.btnStatusRetry, 12);
        sparseIntArray.put(com.new4english.learnenglish.R.id.containerContent, 13);
        sparseIntArray.put(com.new4english.learnenglish.R.id.btnStart, 14);
        sparseIntArray.put(com.new4english.learnenglish.R.id.tvContentsLabel, 15);
        sparseIntArray.put(com.new4english.learnenglish.R.id.containerSections, 16);
        sparseIntArray.put(com.new4english.learnenglish.R.id.btnTips, 17);
        sparseIntArray.put(com.new4english.learnenglish.R.id.containerHistory, 18);
        sparseIntArray.put(com.new4english.learnenglish.R.id.tvHistoryEmpty, 19);
    }

    public LessonDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // A size of 20 covers slots 0 to 19.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private LessonDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3 to 5 are wrapped as ItemRowBinding and slot 6 as HubNoteBinding only when
        // present, so a missing view yields a null binding.
        super(component, view, (LinearLayout) bindings[9], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[17], (LinearLayout) bindings[13], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (ImageView) bindings[7], bindings[6] != null ? HubNoteBinding.bind((View) bindings[6]) : null, (LinearLayout) bindings[0], bindings[5] != null ? ItemRowBinding.bind((View) bindings[5]) : null, bindings[4] != null ? ItemRowBinding.bind((View) bindings[4]) : null, bindings[3] != null ? ItemRowBinding.bind((View) bindings[3]) : null, (ProgressBar) bindings[10], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[19], (TextView) bindings[11]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        // The binding is stored as a tag under the dataBinding id, where the data binding library
        // looks it up for a view.
        view.setTag(com.new4english.learnenglish.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every access to dirtyFlags locks this object.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so hasPendingBindings stays true until
            // executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted. Its value is cast to TestAttemptViewModel2, so a value of another
        // type throws ClassCastException, and any other id returns false.
        if (6 == variableId) {
            TestAttemptViewModel2 viewModel = (TestAttemptViewModel2) variable;
            return true;
        }
        return false;
    }
}
