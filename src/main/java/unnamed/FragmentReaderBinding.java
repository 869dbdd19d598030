/*
 * Binds the reader screen layout: a static table gives each view id a fixed slot,
 * ViewDataBinding.mapBindings fills a 36-slot array from the inflated root, and the constructor
 * passes those views to the superclass, keeping only the toolbar and vocabulary title itself. Slot
 * 1 holds the binding of the included audio bar layout. The layout has no variables, so dirtyFlags
 * only records invalidation and changes reported by the included binding. executeBindings just
 * clears the flags and runs the included binding; invalidateAll and a true result from
 * onFieldChange are what request a rebind.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.new4english.learnenglish.R;

public final class FragmentReaderBinding extends ResultViewHolder2 {

    /**
     * Thirty-six slots: 0 is the root, 1 the included audio bar, and 2 to 35 the views in
     * VIEW_ID_MAP; the same count is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(36);
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first executeBindings;
     * bit value 1 marks a change reported by the included binding, and value 2 marks
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final Toolbar toolbar;
    public final TextView tvVocabTitle;

    static {
        // The root at index 0 includes layout_reader_audio_bar, and its binding goes into slot 1.
        BINDING_INCLUDES.setIncludes(0, new String[]{"layout_reader_audio_bar"}, new int[]{1}, new int[]{R.layout.layout_reader_audio_bar});
        // Each id maps to the array slot that the constructor casts; changing a slot here needs
        // the same change below, or a view is cast to the wrong type.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.ivBack, 3);
        VIEW_ID_MAP.put(R.id.ivFavorite, 4);
        VIEW_ID_MAP.put(R.id.ivHighlight, 5);
        VIEW_ID_MAP.put(R.id.ivTranslateAll, 6);
        VIEW_ID_MAP.put(R.id.ivShare, 7);
        VIEW_ID_MAP.put(R.id.ivDownload, 8);
        VIEW_ID_MAP.put(R.id.ivSettings, 9);
        VIEW_ID_MAP.put(R.id.progressLoading, 10);
        VIEW_ID_MAP.put(R.id.scrollContainer, 11);
        VIEW_ID_MAP.put(R.id.ivHero, 12);
        VIEW_ID_MAP.put(R.id.ivHeroIcon, 13);
        VIEW_ID_MAP.put(R.id.tvLabel, 14);
        VIEW_ID_MAP.put(R.id.tvMeta, 15);
        VIEW_ID_MAP.put(R.id.tvTitle, 16);
        VIEW_ID_MAP.put(R.id.containerSections, 17);
        VIEW_ID_MAP.put(R.id.sectionVocab, 18);
        VIEW_ID_MAP.put(R.id.vocabHeader, 19);
        VIEW_ID_MAP.put(R.id.ivVocabChevron, 20);
        VIEW_ID_MAP.put(R.id.tvVocabTitle, 21);
        VIEW_ID_MAP.put(R.id.tvVocabTeaser, 22);
        VIEW_ID_MAP.put(R.id.vocabBody, 23);
        VIEW_ID_MAP.put(R.id.tvVocabCount, 24);
        VIEW_ID_MAP.put(R.id.containerVocab, 25);
        VIEW_ID_MAP.put(R.id.tvLookedUpTitle, 26);
        VIEW_ID_MAP.put(R.id.containerLookedUp, 27);
        VIEW_ID_MAP.put(R.id.btnSaveWords, 28);
        VIEW_ID_MAP.put(R.id.sectionPractice, 29);
        VIEW_ID_MAP.put(R.id.tvPracticeRecapTitle, 30);
        VIEW_ID_MAP.put(R.id.practiceHeader, 31);
        VIEW_ID_MAP.put(R.id.ivPracticeChevron, 32);
        VIEW_ID_MAP.put(R.id.tvPracticeTeaser, 33);
        VIEW_ID_MAP.put(R.id.sectionRelated, 34);
        VIEW_ID_MAP.put(R.id.containerRelated, 35);
    }

    public FragmentReaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and puts each view it finds into its slot; a view absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    private FragmentReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order is fixed by the superclass constructor; slot 0 is the ConstraintLayout
        // root, and every other slot is cast to the type of the view its id names.
        super(bindingComponent, root, (AudioPlayerBindingBase) bindings[1], (TextView) bindings[28], (LinearLayout) bindings[27], (LinearLayout) bindings[35], (LinearLayout) bindings[17], (LinearLayout) bindings[25], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[20], (LinearLayout) bindings[31], (ProgressBar) bindings[10], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[11], (LinearLayout) bindings[29], (LinearLayout) bindings[34], (LinearLayout) bindings[18], (TextView) bindings[14], (TextView) bindings[26], (TextView) bindings[15], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[16], (TextView) bindings[24], (TextView) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[19]);

        // The toolbar (slot 2) and vocabulary title (slot 21) are the only views this class keeps
        // in its own fields.
        this.toolbar = (Toolbar) bindings[2];
        this.tvVocabTitle = (TextView) bindings[21];
        ViewDataBinding includedBinding = this.rootBinding;
        if (includedBinding != null) {
            // Registering the included binding as contained makes its rebinds run through this
            // binding.
            setContainedBinding(includedBinding);
        }

        this.contentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before binding runs, so a change reported during the
        // pass sets a new bit and leads to another rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // With no variables to apply, running the included binding is the whole pass.
        executeBindingsOn(this.rootBinding);
    }


    /**
     * Pending when this binding has any flag set or when the included binding has work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.rootBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2 instead of OR-ing, then invalidates the child as well so
            // that both rebind.
            this.dirtyFlags = 2L;
        }
        this.rootBinding.invalidateAll();

        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localIndex, Object localObject, int fieldId) {
        // Only local object 0, the observed audio bar binding, with field id 0 counts: for
        // example, flags of 2 after invalidateAll become 3. Returning true asks the framework to
        // rebind, while any other combination returns false and schedules nothing.
        if (localIndex == 0) {
            AudioPlayerBindingBase audioPlayerBinding = (AudioPlayerBindingBase) localObject;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so LiveData in the included layout observes the same lifecycle.
        this.rootBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }
}
