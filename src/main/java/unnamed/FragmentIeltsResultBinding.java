/*
 * Gives typed access to the 33 identified views of the fragment_ielts_result layout. A static
 * table maps each view id to a slot. The public constructor has mapBindings fill a 34-slot array,
 * and the private constructor casts slots 1 to 33 into final fields in table order. The root in
 * slot 0 gets no field; it only has its tag cleared and this binding recorded on it. With no
 * variables, the dirty flag is the only state: it is set at construction and cleared by
 * executeBindings without any view being written.
 */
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
import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_result (the class the data-binding compiler writes for it). */
public class FragmentIeltsResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include slots are reserved.
        sIncludes = null;
        // Slots run from 1 to 33 in the same order as the fields below, with slot 0 always taken
        // by the root. For example, chipsMeta is slot 11 and btnSaveWords is slot 33.
        sViewsWithIds = new SparseIntArray();
        // Ids keep their resource spelling, but fields use camel case: iv_back becomes ivBack and
        // btn_review becomes btnReview.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.content_root, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvTimeUp, 4);
        sViewsWithIds.put(R.id.tvNotCounted, 5);
        sViewsWithIds.put(R.id.tvBand, 6);
        sViewsWithIds.put(R.id.tvBandLabel, 7);
        sViewsWithIds.put(R.id.tvBandReference, 8);
        sViewsWithIds.put(R.id.tvCorrect, 9);
        sViewsWithIds.put(R.id.tvTimeMeta, 10);
        sViewsWithIds.put(R.id.chipsMeta, 11);
        sViewsWithIds.put(R.id.cardTrend, 12);
        sViewsWithIds.put(R.id.containerTrend, 13);
        sViewsWithIds.put(R.id.tvBySectionTitle, 14);
        sViewsWithIds.put(R.id.containerBySection, 15);
        sViewsWithIds.put(R.id.cardByType, 16);
        sViewsWithIds.put(R.id.tvSummary, 17);
        sViewsWithIds.put(R.id.containerByType, 18);
        sViewsWithIds.put(R.id.tvNextTitle, 19);
        sViewsWithIds.put(R.id.containerNext, 20);
        sViewsWithIds.put(R.id.cardFeedback, 21);
        sViewsWithIds.put(R.id.tvFeedback, 22);
        sViewsWithIds.put(R.id.cardVocab, 23);
        sViewsWithIds.put(R.id.tvVocabTitle, 24);
        sViewsWithIds.put(R.id.tvVocabAction, 25);
        sViewsWithIds.put(R.id.containerVocab, 26);
        sViewsWithIds.put(R.id.layoutMiniActions, 27);
        sViewsWithIds.put(R.id.btnMiniNext, 28);
        sViewsWithIds.put(R.id.btnMiniReview, 29);
        sViewsWithIds.put(R.id.adResult, 30);
        sViewsWithIds.put(R.id.btnTranscript, 31);
        sViewsWithIds.put(R.id.btn_review, 32);
        sViewsWithIds.put(R.id.btnSaveWords, 33);
    }

    /**
     * All fields are final and non-null once construction succeeds, because each comes from a slot
     * the table guarantees to fill.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvTimeUp;
    @NonNull
    public final TextView tvNotCounted;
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
    /**
     * This is a FlexboxLayout from the Google flexbox library, so its slot's view must be of that
     * type or the cast fails.
     */
    @NonNull
    public final FlexboxLayout chipsMeta;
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
    public final TextView tvSummary;
    @NonNull
    public final LinearLayout containerByType;
    @NonNull
    public final TextView tvNextTitle;
    @NonNull
    public final LinearLayout containerNext;
    @NonNull
    public final LinearLayout cardFeedback;
    @NonNull
    public final TextView tvFeedback;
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
    public final TextView btnMiniNext;
    @NonNull
    public final TextView btnMiniReview;
    /**
     * This is a FrameLayout rather than a specific widget, so whatever child is put in it is added
     * at run time by other code.
     */
    @NonNull
    public final FrameLayout adResult;
    @NonNull
    public final TextView btnTranscript;
    @NonNull
    public final TextView btnReview;
    @NonNull
    public final TextView btnSaveWords;

    /**
     * All bits are set at first and replaced by 0x1 in the constructor. Non-zero means a pass is
     * owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 covers the highest slot, 33, plus slot 0 for the root. The count must grow whenever a
        // higher slot is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Each cast checks the view type at construction, so a layout change that swaps a view's
        // class throws ClassCastException here rather than later.
        this.ivBack = (ImageView) bindings[1];
        this.contentRoot = (LinearLayout) bindings[2];
        this.tvHeader = (TextView) bindings[3];
        this.tvTimeUp = (TextView) bindings[4];
        this.tvNotCounted = (TextView) bindings[5];
        this.tvBand = (TextView) bindings[6];
        this.tvBandLabel = (TextView) bindings[7];
        this.tvBandReference = (TextView) bindings[8];
        this.tvCorrect = (TextView) bindings[9];
        this.tvTimeMeta = (TextView) bindings[10];
        this.chipsMeta = (FlexboxLayout) bindings[11];
        this.cardTrend = (LinearLayout) bindings[12];
        this.containerTrend = (LinearLayout) bindings[13];
        this.tvBySectionTitle = (TextView) bindings[14];
        this.containerBySection = (LinearLayout) bindings[15];
        this.cardByType = (LinearLayout) bindings[16];
        this.tvSummary = (TextView) bindings[17];
        this.containerByType = (LinearLayout) bindings[18];
        this.tvNextTitle = (TextView) bindings[19];
        this.containerNext = (LinearLayout) bindings[20];
        this.cardFeedback = (LinearLayout) bindings[21];
        this.tvFeedback = (TextView) bindings[22];
        this.cardVocab = (LinearLayout) bindings[23];
        this.tvVocabTitle = (TextView) bindings[24];
        this.tvVocabAction = (TextView) bindings[25];
        this.containerVocab = (LinearLayout) bindings[26];
        this.layoutMiniActions = (LinearLayout) bindings[27];
        this.btnMiniNext = (TextView) bindings[28];
        this.btnMiniReview = (TextView) bindings[29];
        this.adResult = (FrameLayout) bindings[30];
        this.btnTranscript = (TextView) bindings[31];
        this.btnReview = (TextView) bindings[32];
        this.btnSaveWords = (TextView) bindings[33];
        ((View) bindings[0]).setTag(null);
        // Saves this binding on the root view so a second bind on that view reuses it.
        setRootTag(root);
        // Placed after every assignment because it schedules a pass that may run on the next
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true from construction until the first executeBindings, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only marks itself done; the views keep whatever the
            // layout file set.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_ielts_result and returns its binding, attached to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_result, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsResultBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the given view was bound to a different layout.
        return (FragmentIeltsResultBinding) DataBindingUtil.bind(view);
    }
}
