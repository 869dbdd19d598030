package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingRingView;
import com.new4english.learnenglish.R;

/** The binding of layout item_reader_practice_result_row (the class the data-binding compiler writes for it). */
public class ItemReaderPracticeResultRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adResult, 1);
        sViewsWithIds.put(R.id.audio_button, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.shadow_section, 4);
        sViewsWithIds.put(R.id.pronunciation_row, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.ring, 7);
        sViewsWithIds.put(R.id.tvRingValue, 8);
        sViewsWithIds.put(R.id.fluency_row, 9);
        sViewsWithIds.put(R.id.prosody_row, 10);
        sViewsWithIds.put(R.id.containerItems, 11);
        sViewsWithIds.put(R.id.primary_button, 12);
        sViewsWithIds.put(R.id.secondary_button, 13);
    }

    @NonNull
    public final View adResult;
    @NonNull
    public final Button audioButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View shadowSection;
    @NonNull
    public final FrameLayout pronunciationRow;
    @NonNull
    public final TextView label;
    @NonNull
    public final OnboardingRingView ring;
    @NonNull
    public final View tvRingValue;
    @NonNull
    public final FrameLayout fluencyRow;
    @NonNull
    public final FrameLayout prosodyRow;
    @NonNull
    public final View containerItems;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderPracticeResultRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemReaderPracticeResultRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adResult = (View) bindings[1];
        this.audioButton = (Button) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.shadowSection = (View) bindings[4];
        this.pronunciationRow = (FrameLayout) bindings[5];
        this.label = (TextView) bindings[6];
        this.ring = (OnboardingRingView) bindings[7];
        this.tvRingValue = (View) bindings[8];
        this.fluencyRow = (FrameLayout) bindings[9];
        this.prosodyRow = (FrameLayout) bindings[10];
        this.containerItems = (View) bindings[11];
        this.primaryButton = (Button) bindings[12];
        this.secondaryButton = (Button) bindings[13];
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
    public static ItemReaderPracticeResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_practice_result_row, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderPracticeResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderPracticeResultRowBinding bind(@NonNull View view) {
        return (ItemReaderPracticeResultRowBinding) DataBindingUtil.bind(view);
    }
}
