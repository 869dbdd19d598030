/*
 * Binds the views of a word detail dialog layout for Android data binding. The static map gives
 * each layout view id a slot in the array that mapBindings fills, and the constructor hands those
 * slots to the superclass as typed views. No expressions are bound, so dirtyFlags only tracks
 * whether a rebind was requested, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class WordDetailDialogBinding extends ResultViewHolder3 {
    /**
     * Mapped slots run from 1 to 25 and slot 0 is not in the map, so the array mapBindings builds
     * has 26 entries to cover slots 0 through 25.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // For example drag_handle goes to slot 1, which the constructor passes on as a plain View,
        // and btn_audio_uk goes to slot 11, passed as an ImageView.
        sparseIntArray.put(com.new4english.learnenglish.R.id.drag_handle, 1);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.dialog_header, 2);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_dialog_title, 3);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.scroll_content, 4);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.row_badges, 5);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_word_level_badge, 6);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_word_type_badge, 7);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_word, 8);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.row_uk, 9);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_ipa_uk, 10);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.btn_audio_uk, 11);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.row_us, 12);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_ipa_us, 13);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.btn_audio_us, 14);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.image_container, 15);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.iv_word_image, 16);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.row_native, 17);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_label_native, 18);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_note_native, 19);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_label_en, 20);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_note_en, 21);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_example_en, 22);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.tv_example_native, 23);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.btn_skip, 24);
        VIEW_ID_MAP.put(com.new4english.learnenglish.R.id.btn_continue, 25);
    }
    public WordDetailDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEW_ID_MAP));
    }

    private WordDetailDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order, so each index
        // here must match both the map above and that parameter list.
        super(bindingComponent, view, (ImageView) bindings[11], (ImageView) bindings[14], (TextView) bindings[25], (TextView) bindings[24], (LinearLayout) bindings[0], (LinearLayout) bindings[2], (View) bindings[1], (FrameLayout) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[5], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (NestedScrollView) bindings[4], (TextView) bindings[3], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
        // Starting at -1 marks everything dirty until invalidateAll below sets the pending flag
        // and asks for a rebind.
        dirtyFlags = -1;
        rowTop.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the binding be looked
        // up from the view later.
        view.setTag(com.new4english.learnenglish.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The flags are read and written only while holding this object's lock, here, in
        // hasPendingBindings and in invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object fieldOfImpl2, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 6 is reported as handled; any other id returns false.
        if (6 == variableId) {
            InjectableTask clickHandler = (InjectableTask) variable;
        } else {
            handled = false;
        }
        return handled;
    }
}
