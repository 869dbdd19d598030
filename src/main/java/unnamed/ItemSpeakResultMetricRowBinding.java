package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout item_speak_result_metric_row (the class the data-binding compiler writes for it). */
public class ItemSpeakResultMetricRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvModeName, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.tvGuideline, 6);
        sViewsWithIds.put(R.id.btnPlay, 7);
        sViewsWithIds.put(R.id.sentenceProgress, 8);
        sViewsWithIds.put(R.id.tvRemain, 9);
        sViewsWithIds.put(R.id.btnSpeed, 10);
        sViewsWithIds.put(R.id.etDictation, 11);
        sViewsWithIds.put(R.id.blockFill, 12);
        sViewsWithIds.put(R.id.tvFillSentence, 13);
        sViewsWithIds.put(R.id.chipsFill, 14);
        sViewsWithIds.put(R.id.blockShadow, 15);
        sViewsWithIds.put(R.id.btnTranscript, 16);
        sViewsWithIds.put(R.id.tvTranscript, 17);
        sViewsWithIds.put(R.id.tvNotRecorded, 18);
        sViewsWithIds.put(R.id.frameScore, 19);
        sViewsWithIds.put(R.id.btnPlayRecord, 20);
        sViewsWithIds.put(R.id.tvScoredWords, 21);
        sViewsWithIds.put(R.id.tvScorePercent, 22);
        sViewsWithIds.put(R.id.scoreShimmer, 23);
        sViewsWithIds.put(R.id.blockFeedback, 24);
        sViewsWithIds.put(R.id.tvFeedbackTitle, 25);
        sViewsWithIds.put(R.id.tvFeedbackAnswer, 26);
        sViewsWithIds.put(R.id.footer, 27);
        sViewsWithIds.put(R.id.btnCheck, 28);
        sViewsWithIds.put(R.id.blockMic, 29);
        sViewsWithIds.put(R.id.btnMic, 30);
        sViewsWithIds.put(R.id.tvMicHint, 31);
        sViewsWithIds.put(R.id.btnNext, 32);
        sViewsWithIds.put(R.id.rowHeader, 33);
        sViewsWithIds.put(R.id.tvSentence, 34);
        sViewsWithIds.put(R.id.tvPercent, 35);
        sViewsWithIds.put(R.id.ivChevron, 36);
    }

    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvModeName;
    @NonNull
    public final View tvStep;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View scroll;
    @NonNull
    public final View tvGuideline;
    @NonNull
    public final View btnPlay;
    @NonNull
    public final View sentenceProgress;
    @NonNull
    public final View tvRemain;
    @NonNull
    public final View btnSpeed;
    @NonNull
    public final View etDictation;
    @NonNull
    public final View blockFill;
    @NonNull
    public final View tvFillSentence;
    @NonNull
    public final View chipsFill;
    @NonNull
    public final View blockShadow;
    @NonNull
    public final View btnTranscript;
    @NonNull
    public final View tvTranscript;
    @NonNull
    public final View tvNotRecorded;
    @NonNull
    public final View frameScore;
    @NonNull
    public final View btnPlayRecord;
    @NonNull
    public final View tvScoredWords;
    @NonNull
    public final View tvScorePercent;
    @NonNull
    public final View scoreShimmer;
    @NonNull
    public final View blockFeedback;
    @NonNull
    public final TextView tvFeedbackTitle;
    @NonNull
    public final View tvFeedbackAnswer;
    @NonNull
    public final View footer;
    @NonNull
    public final TextView btnCheck;
    @NonNull
    public final View blockMic;
    @NonNull
    public final View btnMic;
    @NonNull
    public final View tvMicHint;
    @NonNull
    public final View btnNext;
    @NonNull
    public final View rowHeader;
    @NonNull
    public final View tvSentence;
    @NonNull
    public final View tvPercent;
    @NonNull
    public final View ivChevron;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpeakResultMetricRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ItemSpeakResultMetricRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (View) bindings[1];
        this.tvModeName = (TextView) bindings[2];
        this.tvStep = (View) bindings[3];
        this.progress = (ProgressBar) bindings[4];
        this.scroll = (View) bindings[5];
        this.tvGuideline = (View) bindings[6];
        this.btnPlay = (View) bindings[7];
        this.sentenceProgress = (View) bindings[8];
        this.tvRemain = (View) bindings[9];
        this.btnSpeed = (View) bindings[10];
        this.etDictation = (View) bindings[11];
        this.blockFill = (View) bindings[12];
        this.tvFillSentence = (View) bindings[13];
        this.chipsFill = (View) bindings[14];
        this.blockShadow = (View) bindings[15];
        this.btnTranscript = (View) bindings[16];
        this.tvTranscript = (View) bindings[17];
        this.tvNotRecorded = (View) bindings[18];
        this.frameScore = (View) bindings[19];
        this.btnPlayRecord = (View) bindings[20];
        this.tvScoredWords = (View) bindings[21];
        this.tvScorePercent = (View) bindings[22];
        this.scoreShimmer = (View) bindings[23];
        this.blockFeedback = (View) bindings[24];
        this.tvFeedbackTitle = (TextView) bindings[25];
        this.tvFeedbackAnswer = (View) bindings[26];
        this.footer = (View) bindings[27];
        this.btnCheck = (TextView) bindings[28];
        this.blockMic = (View) bindings[29];
        this.btnMic = (View) bindings[30];
        this.tvMicHint = (View) bindings[31];
        this.btnNext = (View) bindings[32];
        this.rowHeader = (View) bindings[33];
        this.tvSentence = (View) bindings[34];
        this.tvPercent = (View) bindings[35];
        this.ivChevron = (View) bindings[36];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSpeakResultMetricRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_speak_result_metric_row, root, attachToRoot);
    }

    @NonNull
    public static ItemSpeakResultMetricRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeakResultMetricRowBinding bind(@NonNull View view) {
        return (ItemSpeakResultMetricRowBinding) DataBindingUtil.bind(view);
    }
}
