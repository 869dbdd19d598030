/*
 * Gives typed access to the 21 views of the fragment_ielts_speaking_test layout, root included. A
 * static id-to-slot table lets mapBindings fill a 21-slot array, and the private constructor casts
 * every slot, root first, into a final field. The layout declares no variables, so the binding
 * carries only a dirty flag: it is set during construction, reported by hasPendingBindings, and
 * reset by executeBindings with no view updates. Instances come from the static inflate and bind
 * methods.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_speaking_test (the class the data-binding compiler writes for it). */
public class FragmentIeltsSpeakingTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present, so only the ids below are mapped.
        sIncludes = null;
        // The root always takes slot 0, so the table starts at 1. For example, btnClose is slot 1
        // and btnRecord is slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnReplay, 3);
        sViewsWithIds.put(R.id.tvCue, 4);
        sViewsWithIds.put(R.id.turnsScroll, 5);
        sViewsWithIds.put(R.id.turnsContainer, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.toolsRow, 8);
        sViewsWithIds.put(R.id.btnHint, 9);
        sViewsWithIds.put(R.id.btnSample, 10);
        sViewsWithIds.put(R.id.btnBank, 11);
        sViewsWithIds.put(R.id.btnRephrase, 12);
        sViewsWithIds.put(R.id.part2Row, 13);
        sViewsWithIds.put(R.id.btnRedo, 14);
        sViewsWithIds.put(R.id.btnSubmitPart2, 15);
        sViewsWithIds.put(R.id.inputRow, 16);
        sViewsWithIds.put(R.id.etAnswer, 17);
        sViewsWithIds.put(R.id.btnSend, 18);
        sViewsWithIds.put(R.id.btnMode, 19);
        sViewsWithIds.put(R.id.btnRecord, 20);
    }

    /**
     * This is the layout root, taken from slot 0, which is why rootLayout has no entry in the id
     * table.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView btnReplay;
    @NonNull
    public final TextView tvCue;
    /**
     * The scroll view wraps the turns container, so turns added to turnsContainer scroll inside
     * it.
     */
    @NonNull
    public final NestedScrollView turnsScroll;
    @NonNull
    public final LinearLayout turnsContainer;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final LinearLayout toolsRow;
    @NonNull
    public final TextView btnHint;
    @NonNull
    public final TextView btnSample;
    @NonNull
    public final TextView btnBank;
    @NonNull
    public final TextView btnRephrase;
    @NonNull
    public final LinearLayout part2Row;
    @NonNull
    public final TextView btnRedo;
    @NonNull
    public final TextView btnSubmitPart2;
    @NonNull
    public final LinearLayout inputRow;
    /**
     * Typed as EditText, so the layout must use an EditText (or a subclass) here or construction
     * fails on the cast.
     */
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final ImageView btnMode;
    @NonNull
    public final ImageView btnRecord;

    /**
     * All bits are set initially; invalidateAll in the constructor reduces this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsSpeakingTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one for the root. Adding a view with slot 21 would also
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsSpeakingTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told there are no observable local fields.
        super(bindingComponent, root, 0);
        // The root is cast first. If the layout's root were not a LinearLayout, a
        // ClassCastException would be thrown here, and likewise for each later cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.btnClose = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.btnReplay = (ImageView) bindings[3];
        this.tvCue = (TextView) bindings[4];
        this.turnsScroll = (NestedScrollView) bindings[5];
        this.turnsContainer = (LinearLayout) bindings[6];
        this.tvStatus = (TextView) bindings[7];
        this.toolsRow = (LinearLayout) bindings[8];
        this.btnHint = (TextView) bindings[9];
        this.btnSample = (TextView) bindings[10];
        this.btnBank = (TextView) bindings[11];
        this.btnRephrase = (TextView) bindings[12];
        this.part2Row = (LinearLayout) bindings[13];
        this.btnRedo = (TextView) bindings[14];
        this.btnSubmitPart2 = (TextView) bindings[15];
        this.inputRow = (LinearLayout) bindings[16];
        this.etAnswer = (EditText) bindings[17];
        this.btnSend = (TextView) bindings[18];
        this.btnMode = (ImageView) bindings[19];
        this.btnRecord = (ImageView) bindings[20];
        // Clears the root's mapping marker tag so the view's tag can be reused after construction.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that binding the same view again returns it.
        setRootTag(root);
        // Called only after every field is set, since it schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from construction until the first executeBindings completes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, because this layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change is reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write into views and only marks itself finished.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsSpeakingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_ielts_speaking_test into the given parent, attaching only if
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_speaking_test, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsSpeakingTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsSpeakingTestBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view was bound with a different layout's
        // binding.
        return (FragmentIeltsSpeakingTestBinding) DataBindingUtil.bind(view);
    }
}
