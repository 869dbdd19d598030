/*
 * Data binding class for a speak-turn layout with 23 views, including two included layouts. It
 * binds no variables of its own: it only tracks dirty bits and forwards invalidation, pending
 * checks, lifecycle owner and execution to the two contained bindings. mapBindings fills the view
 * array from viewIdMap and includedLayouts, and that array is handed to the superclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.common.HiddenTextBlockView;

public final class SpeakTurnBinding extends VocabItemViewHolder {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means the processor changed, 0x2 the reply score, and 0x4 a full invalidation. The
     * -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public SpeakTurnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    private SpeakTurnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout. The score-card include at index 1 is passed as
        // StatsViewHolder and the invalid-card include at index 2 as LinearTextViewHolder; the
        // remaining indices come from viewIdMap.
        super(bindingComponent, root, (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[15], (FrameLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[19], (View) bindings[18], (View) bindings[20], (HiddenTextBlockView) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[13], (View) bindings[22], (LinearTextViewHolder) bindings[2], (StatsViewHolder) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[12]);

        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding secondary = secondaryBinding;
        if (secondary != null) {
            // Registering the included bindings as contained ties them to this binding's lifecycle
            // and rebinding.
            setContainedBinding(secondary);
        }
        ViewDataBinding primary = primaryBinding;
        if (primary != null) {
            setContainedBinding(primary);
        }
        // Tagging the root with R.id.dataBinding lets a later lookup from the root view find this
        // binding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits with the full-invalidation bit.
            dirtyFlags = 0x4L;
        }
        primaryBinding.invalidateAll();
        secondaryBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock before either contained binding is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (primaryBinding.hasPendingBindings()) {
            return true;
        }
        if (secondaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        // Local field 0 is the LinearTextViewHolder and field 1 the StatsViewHolder; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 -> {
                return onChangeViewModel_processor((LinearTextViewHolder) object, type);
            }
            case 1 -> {
                return onChangeViewModel_replyScore((StatsViewHolder) object, type);
            }
        }

        return false;
    }

    private boolean onChangeViewModel_processor(LinearTextViewHolder ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false.
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModel_replyScore(StatsViewHolder ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryBinding.setLifecycleOwner(lifecycleOwner);
        secondaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int fieldId, Object ViewModel) {
        // Every variable id is reported as handled without being stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the contained bindings run, so a change that arrives during
            // execution sets new bits.
            dirtyFlags = 0;
        }
        executeBindingsOn(primaryBinding);
        executeBindingsOn(secondaryBinding);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // Both layouts are included inside the view at index 0 and occupy binding indices 1 and 2
        // in that order.
        includedLayouts.setIncludes(0, new String[]{"layout_speak_turn_score_card", "layout_speak_invalid_card"}, new int[]{1, 2},
                new int[]{R.layout.layout_speak_turn_score_card, R.layout.layout_speak_invalid_card});
        viewIdMap = new SparseIntArray();
        // Ids of the views without binding tags, each mapped to its slot from 3 to 22 in the
        // binding array.
        viewIdMap.put(R.id.header_left, 3);
        viewIdMap.put(R.id.iv_avatar_left, 4);
        viewIdMap.put(R.id.tv_char_name_left, 5);
        viewIdMap.put(R.id.header_right, 6);
        viewIdMap.put(R.id.tv_char_name_right, 7);
        viewIdMap.put(R.id.iv_avatar_right, 8);
        viewIdMap.put(R.id.card_content, 9);
        viewIdMap.put(R.id.card_inner, 10);
        viewIdMap.put(R.id.flexbox_words, 11);
        viewIdMap.put(R.id.tv_translation, 12);
        viewIdMap.put(R.id.row_actions, 13);
        viewIdMap.put(R.id.btn_audio, 14);
        viewIdMap.put(R.id.btn_translate, 15);
        viewIdMap.put(R.id.btn_hint, 16);
        viewIdMap.put(R.id.btn_play, 17);
        viewIdMap.put(R.id.divider_status, 18);
        viewIdMap.put(R.id.container_status, 19);
        viewIdMap.put(R.id.dot_status, 20);
        viewIdMap.put(R.id.tv_status, 21);
        viewIdMap.put(R.id.shimmer_overlay, 22);
    }

}
