/*
 * Binds the speaking result layout by mapping 37 views, three of them included metric row layouts,
 * into the superclass's fields. It keeps a dirty bit mask that ties this binding's rebinds to
 * those rows. A row change sets one bit, invalidateAll sets a fourth bit and forwards to all rows,
 * and executeBindings clears the mask and rebinds the rows. The binding holds no expressions of
 * its own, so rebinding only reaches the three included rows.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class SpeakResultBindingImpl extends WordItemViewHolder3 {

    /**
     * Declares that the view at index 1 hosts three includes of the metric row layout, stored at
     * binding indices 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, from 5 to 36. Slots 0 to 4 are not in
     * this map: 0 is the root, 1 the include host and 2 to 4 the included rows.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 each mark a change in one of the three rows, and bit 8 marks a full
     * invalidation; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, new String[] {"item_speak_result_metric_row", "item_speak_result_metric_row", "item_speak_result_metric_row"}, new int[] {2, 3, 4}, new int[] {com.new4english.learnenglish.R.layout.item_speak_result_metric_row, com.new4english.learnenglish.R.layout.item_speak_result_metric_row, com.new4english.learnenglish.R.layout.item_speak_result_metric_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.new4english.learnenglish.R.id.ivBack, 5);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvModeName, 6);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvStep, 7);
        int progressId = com.new4english.learnenglish.R.id.progress;
        sViewsWithIds.put(progressId, 8);
        int scrollId = com.new4english.learnenglish.R.id.scroll;
        sViewsWithIds.put(scrollId, 9);
        int guidelineId = com.new4english.learnenglish.R.id.tvGuideline;
        sViewsWithIds.put(guidelineId, 10);
        int playButtonId = com.new4english.learnenglish.R.id.btnPlay;
        sViewsWithIds.put(playButtonId, 11);
        int sentenceProgressId = com.new4english.learnenglish.R.id.sentenceProgress;
        sViewsWithIds.put(sentenceProgressId, 12);
        int remainId = com.new4english.learnenglish.R.id.tvRemain;
        sViewsWithIds.put(remainId, 13);
        int speedButtonId = com.new4english.learnenglish.R.id.btnSpeed;
        sViewsWithIds.put(speedButtonId, 14);
        int dictationId = com.new4english.learnenglish.R.id.etDictation;
        sViewsWithIds.put(dictationId, 15);
        int fillBlockId = com.new4english.learnenglish.R.id.blockFill;
        sViewsWithIds.put(fillBlockId, 16);
        int fillSentenceId = com.new4english.learnenglish.R.id.tvFillSentence;
        sViewsWithIds.put(fillSentenceId, 17);
        int fillChipsId = com.new4english.learnenglish.R.id.chipsFill;
        sViewsWithIds.put(fillChipsId, 18);
        int shadowBlockId = com.new4english.learnenglish.R.id.blockShadow;
        sViewsWithIds.put(shadowBlockId, 19);
        int transcriptButtonId = com.new4english.learnenglish.R.id.btnTranscript;
        sViewsWithIds.put(transcriptButtonId, 20);
        int transcriptId = com.new4english.learnenglish.R.id.tvTranscript;
        sViewsWithIds.put(transcriptId, 21);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvNotRecorded, 22);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.frameScore, 23);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.btnPlayRecord, 24);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvScoredWords, 25);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvScorePercent, 26);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.scoreShimmer, 27);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.blockFeedback, 28);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvFeedbackTitle, 29);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvFeedbackAnswer, 30);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.footer, 31);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.btnCheck, 32);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.blockMic, 33);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.btnMic, 34);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.tvMicHint, 35);
        sViewsWithIds.put(com.new4english.learnenglish.R.id.btnNext, 36);
    }

    public SpeakResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 37-slot array whose indices follow the include
        // and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private SpeakResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included rows are passed to the superclass in slot order 2, 4, 3, so for them
        // argument position and slot index differ.
        super(bindingComponent, root, (LinearLayout) bindings[28], (LinearLayout) bindings[16], (LinearLayout) bindings[33], (LinearLayout) bindings[1], (LinearLayout) bindings[19], (TextView) bindings[32], (ImageView) bindings[34], (TextView) bindings[36], (ImageView) bindings[11], (ImageView) bindings[24], (TextView) bindings[14], (TextView) bindings[20], (FlexboxLayout) bindings[18], (EditText) bindings[15], (LinearLayout) bindings[31], (FrameLayout) bindings[23], (ImageView) bindings[5], (ProgressBar) bindings[8], (BaseMetricBinding) bindings[2], (BaseMetricBinding) bindings[4], (BaseMetricBinding) bindings[3], (View) bindings[27], (ProgressBar) bindings[12], (TextView) bindings[30], (TextView) bindings[29], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[35], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[21]);
        // This all-bits value is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.blockScore.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the rows as contained bindings lets their changes reach onFieldChange.
        setContainedBinding(this.rowAccuracy);
        setContainedBinding(this.rowFluency);
        setContainedBinding(this.rowProsody);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view later.
        root.setTag(com.new4english.learnenglish.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the rows rebind, so a row change that
            // arrives during the rebind sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.rowAccuracy);
        executeBindingsOn(this.rowProsody);
        executeBindingsOn(this.rowFluency);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the rows are then asked in turn, and the first
            // one with pending work ends the check.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.rowAccuracy.hasPendingBindings()) {
            return true;
        }
        if (this.rowProsody.hasPendingBindings()) {
            return true;
        }
        return this.rowFluency.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit rather than adding to them.
            this.dirtyFlags = 8L;
        }
        this.rowAccuracy.invalidateAll();
        this.rowProsody.invalidateAll();
        this.rowFluency.invalidateAll();
        // Schedules a rebind after all three rows are invalidated.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the three observed rows; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstMetricRow((BaseMetricBinding) object, fieldId);
            }
            case 1: {
                return onChangeSecondMetricRow((BaseMetricBinding) object, fieldId);
            }
            case 2: {
                return onChangeThirdMetricRow((BaseMetricBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeFirstMetricRow(BaseMetricBinding metricRow, int fieldId) {
        // Only field id 0 marks the row dirty; other field ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
            return true;
    }

    private boolean onChangeSecondMetricRow(BaseMetricBinding metricRow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
            return true;
    }

    private boolean onChangeThirdMetricRow(BaseMetricBinding metricRow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
            return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same owner to each included row so their bindings follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.rowAccuracy.setLifecycleOwner(owner);
        this.rowProsody.setLifecycleOwner(owner);
        this.rowFluency.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int position, Object model) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
