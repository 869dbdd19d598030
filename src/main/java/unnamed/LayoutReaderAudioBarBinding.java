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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout layout_reader_audio_bar (the class the data-binding compiler writes for it). */
public class LayoutReaderAudioBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivFavorite, 3);
        sViewsWithIds.put(R.id.ivHighlight, 4);
        sViewsWithIds.put(R.id.ivTranslateAll, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivDownload, 7);
        sViewsWithIds.put(R.id.ivSettings, 8);
        sViewsWithIds.put(R.id.progressLoading, 9);
        sViewsWithIds.put(R.id.scrollContainer, 10);
        sViewsWithIds.put(R.id.ivHero, 11);
        sViewsWithIds.put(R.id.ivHeroIcon, 12);
        sViewsWithIds.put(R.id.tvLabel, 13);
        sViewsWithIds.put(R.id.tvMeta, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.containerSections, 16);
        sViewsWithIds.put(R.id.sectionVocab, 17);
        sViewsWithIds.put(R.id.vocabHeader, 18);
        sViewsWithIds.put(R.id.ivVocabChevron, 19);
        sViewsWithIds.put(R.id.tvVocabTitle, 20);
        sViewsWithIds.put(R.id.tvVocabTeaser, 21);
        sViewsWithIds.put(R.id.vocabBody, 22);
        sViewsWithIds.put(R.id.tvVocabCount, 23);
        sViewsWithIds.put(R.id.containerVocab, 24);
        sViewsWithIds.put(R.id.tvLookedUpTitle, 25);
        sViewsWithIds.put(R.id.containerLookedUp, 26);
        sViewsWithIds.put(R.id.btnSaveWords, 27);
        sViewsWithIds.put(R.id.sectionPractice, 28);
        sViewsWithIds.put(R.id.tvPracticeRecapTitle, 29);
        sViewsWithIds.put(R.id.practiceHeader, 30);
        sViewsWithIds.put(R.id.ivPracticeChevron, 31);
        sViewsWithIds.put(R.id.tvPracticeTeaser, 32);
        sViewsWithIds.put(R.id.sectionRelated, 33);
        sViewsWithIds.put(R.id.containerRelated, 34);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View ivBack;
    @NonNull
    public final View ivFavorite;
    @NonNull
    public final View ivHighlight;
    @NonNull
    public final View ivTranslateAll;
    @NonNull
    public final View ivShare;
    @NonNull
    public final View ivDownload;
    @NonNull
    public final View ivSettings;
    @NonNull
    public final View progressLoading;
    @NonNull
    public final FrameLayout scrollContainer;
    @NonNull
    public final View ivHero;
    @NonNull
    public final ImageView ivHeroIcon;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvMeta;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View containerSections;
    @NonNull
    public final View sectionVocab;
    @NonNull
    public final View vocabHeader;
    @NonNull
    public final View ivVocabChevron;
    @NonNull
    public final TextView tvVocabTitle;
    @NonNull
    public final View tvVocabTeaser;
    @NonNull
    public final View vocabBody;
    @NonNull
    public final TextView tvVocabCount;
    @NonNull
    public final LinearLayout containerVocab;
    @NonNull
    public final TextView tvLookedUpTitle;
    @NonNull
    public final View containerLookedUp;
    @NonNull
    public final View btnSaveWords;
    @NonNull
    public final View sectionPractice;
    @NonNull
    public final TextView tvPracticeRecapTitle;
    @NonNull
    public final View practiceHeader;
    @NonNull
    public final View ivPracticeChevron;
    @NonNull
    public final View tvPracticeTeaser;
    @NonNull
    public final View sectionRelated;
    @NonNull
    public final View containerRelated;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutReaderAudioBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private LayoutReaderAudioBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.ivBack = (View) bindings[2];
        this.ivFavorite = (View) bindings[3];
        this.ivHighlight = (View) bindings[4];
        this.ivTranslateAll = (View) bindings[5];
        this.ivShare = (View) bindings[6];
        this.ivDownload = (View) bindings[7];
        this.ivSettings = (View) bindings[8];
        this.progressLoading = (View) bindings[9];
        this.scrollContainer = (FrameLayout) bindings[10];
        this.ivHero = (View) bindings[11];
        this.ivHeroIcon = (ImageView) bindings[12];
        this.tvLabel = (TextView) bindings[13];
        this.tvMeta = (TextView) bindings[14];
        this.tvTitle = (TextView) bindings[15];
        this.containerSections = (View) bindings[16];
        this.sectionVocab = (View) bindings[17];
        this.vocabHeader = (View) bindings[18];
        this.ivVocabChevron = (View) bindings[19];
        this.tvVocabTitle = (TextView) bindings[20];
        this.tvVocabTeaser = (View) bindings[21];
        this.vocabBody = (View) bindings[22];
        this.tvVocabCount = (TextView) bindings[23];
        this.containerVocab = (LinearLayout) bindings[24];
        this.tvLookedUpTitle = (TextView) bindings[25];
        this.containerLookedUp = (View) bindings[26];
        this.btnSaveWords = (View) bindings[27];
        this.sectionPractice = (View) bindings[28];
        this.tvPracticeRecapTitle = (TextView) bindings[29];
        this.practiceHeader = (View) bindings[30];
        this.ivPracticeChevron = (View) bindings[31];
        this.tvPracticeTeaser = (View) bindings[32];
        this.sectionRelated = (View) bindings[33];
        this.containerRelated = (View) bindings[34];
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
    public static LayoutReaderAudioBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_reader_audio_bar, root, attachToRoot);
    }

    @NonNull
    public static LayoutReaderAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReaderAudioBarBinding bind(@NonNull View view) {
        return (LayoutReaderAudioBarBinding) DataBindingUtil.bind(view);
    }
}
