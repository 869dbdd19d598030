package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_result (the class the data-binding compiler writes for it). */
public class FragmentIeltsResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.content_root, 2);
        sViewsWithIds.put(R.id.adResult, 3);
        sViewsWithIds.put(R.id.btnTranscript, 4);
        sViewsWithIds.put(R.id.btn_review, 5);
        sViewsWithIds.put(R.id.btnSaveWords, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.chips_meta, 8);
        sViewsWithIds.put(R.id.tv_band, 9);
        sViewsWithIds.put(R.id.tv_band_label, 10);
        sViewsWithIds.put(R.id.tv_band_reference, 11);
        sViewsWithIds.put(R.id.tv_correct, 12);
        sViewsWithIds.put(R.id.tv_time_meta, 13);
        sViewsWithIds.put(R.id.tv_time_up, 14);
        sViewsWithIds.put(R.id.tv_not_counted, 15);
        sViewsWithIds.put(R.id.tv_summary, 16);
        sViewsWithIds.put(R.id.card_feedback, 17);
        sViewsWithIds.put(R.id.tv_feedback, 18);
        sViewsWithIds.put(R.id.card_trend, 19);
        sViewsWithIds.put(R.id.container_trend, 20);
        sViewsWithIds.put(R.id.tv_by_section_title, 21);
        sViewsWithIds.put(R.id.container_by_section, 22);
        sViewsWithIds.put(R.id.card_by_type, 23);
        sViewsWithIds.put(R.id.container_by_type, 24);
        sViewsWithIds.put(R.id.tv_next_title, 25);
        sViewsWithIds.put(R.id.container_next, 26);
        sViewsWithIds.put(R.id.card_vocab, 27);
        sViewsWithIds.put(R.id.tv_vocab_title, 28);
        sViewsWithIds.put(R.id.tv_vocab_action, 29);
        sViewsWithIds.put(R.id.container_vocab, 30);
        sViewsWithIds.put(R.id.layout_mini_actions, 31);
        sViewsWithIds.put(R.id.btn_mini_review, 32);
        sViewsWithIds.put(R.id.btn_mini_next, 33);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final FrameLayout adResult;
    @NonNull
    public final TextView btnTranscript;
    @NonNull
    public final TextView btnReview;
    @NonNull
    public final TextView btnSaveWords;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final LinearLayout chipsMeta;
    @NonNull
    public final TextView tvBand;
    @NonNull
    public final TextView tvBandLabel;
    @NonNull
    public final TextView tvBandReference;
    @NonNull
    public final TextView tvCorrect;
    @NonNull
    public final TextView tvTimeMeta;
    @NonNull
    public final TextView tvTimeUp;
    @NonNull
    public final TextView tvNotCounted;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final LinearLayout cardFeedback;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final LinearLayout cardTrend;
    @NonNull
    public final LinearLayout containerTrend;
    @NonNull
    public final TextView tvBySectionTitle;
    @NonNull
    public final LinearLayout containerBySection;
    @NonNull
    public final LinearLayout cardByType;
    @NonNull
    public final LinearLayout containerByType;
    @NonNull
    public final TextView tvNextTitle;
    @NonNull
    public final LinearLayout containerNext;
    @NonNull
    public final LinearLayout cardVocab;
    @NonNull
    public final TextView tvVocabTitle;
    @NonNull
    public final TextView tvVocabAction;
    @NonNull
    public final LinearLayout containerVocab;
    @NonNull
    public final LinearLayout layoutMiniActions;
    @NonNull
    public final TextView btnMiniReview;
    @NonNull
    public final TextView btnMiniNext;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.contentRoot = (LinearLayout) bindings[2];
        this.adResult = (FrameLayout) bindings[3];
        this.btnTranscript = (TextView) bindings[4];
        this.btnReview = (TextView) bindings[5];
        this.btnSaveWords = (TextView) bindings[6];
        this.tvHeader = (TextView) bindings[7];
        this.chipsMeta = (LinearLayout) bindings[8];
        this.tvBand = (TextView) bindings[9];
        this.tvBandLabel = (TextView) bindings[10];
        this.tvBandReference = (TextView) bindings[11];
        this.tvCorrect = (TextView) bindings[12];
        this.tvTimeMeta = (TextView) bindings[13];
        this.tvTimeUp = (TextView) bindings[14];
        this.tvNotCounted = (TextView) bindings[15];
        this.tvSummary = (TextView) bindings[16];
        this.cardFeedback = (LinearLayout) bindings[17];
        this.tvFeedback = (TextView) bindings[18];
        this.cardTrend = (LinearLayout) bindings[19];
        this.containerTrend = (LinearLayout) bindings[20];
        this.tvBySectionTitle = (TextView) bindings[21];
        this.containerBySection = (LinearLayout) bindings[22];
        this.cardByType = (LinearLayout) bindings[23];
        this.containerByType = (LinearLayout) bindings[24];
        this.tvNextTitle = (TextView) bindings[25];
        this.containerNext = (LinearLayout) bindings[26];
        this.cardVocab = (LinearLayout) bindings[27];
        this.tvVocabTitle = (TextView) bindings[28];
        this.tvVocabAction = (TextView) bindings[29];
        this.containerVocab = (LinearLayout) bindings[30];
        this.layoutMiniActions = (LinearLayout) bindings[31];
        this.btnMiniReview = (TextView) bindings[32];
        this.btnMiniNext = (TextView) bindings[33];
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
    public static FragmentIeltsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_result, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsResultBinding bind(@NonNull View view) {
        return (FragmentIeltsResultBinding) DataBindingUtil.bind(view);
    }
}
