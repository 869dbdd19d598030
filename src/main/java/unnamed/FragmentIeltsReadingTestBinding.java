/*
 * Gives typed access to the views of the fragment_ielts_reading_test layout. A static id-to-slot
 * table drives mapBindings, which fills an 18-slot array from the inflated tree. The private
 * constructor casts every slot, including the root, into a final field. No variables or observable
 * fields exist, so the only state is a dirty-flag word. Construction sets the flag and requests a
 * rebind, and executeBindings just resets it to zero. Instances come from the static inflate and
 * bind methods, which go through DataBindingUtil.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_reading_test (the class the data-binding compiler writes for it). */
public class FragmentIeltsReadingTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapping covers only views that carry ids in this layout.
        sIncludes = null;
        // Slots start at 1 because mapBindings always puts the root in slot 0. For example,
        // ivClose sits in slot 1 and btnNext in slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTimer, 2);
        sViewsWithIds.put(R.id.btnTool, 3);
        sViewsWithIds.put(R.id.btnGrid, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.passageScroll, 6);
        sViewsWithIds.put(R.id.passageContainer, 7);
        sViewsWithIds.put(R.id.questionSheet, 8);
        sViewsWithIds.put(R.id.sheetHandle, 9);
        sViewsWithIds.put(R.id.panelScroll, 10);
        sViewsWithIds.put(R.id.sheetContent, 11);
        sViewsWithIds.put(R.id.peekBlock, 12);
        sViewsWithIds.put(R.id.peekQuestion, 13);
        sViewsWithIds.put(R.id.peekFooter, 14);
        sViewsWithIds.put(R.id.btnPrev, 15);
        sViewsWithIds.put(R.id.markedHint, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
    }

    /**
     * Unlike bindings whose root has no field, this one keeps the root itself, taken from slot 0.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final ImageView btnTool;
    @NonNull
    public final ImageView btnGrid;
    @NonNull
    public final LinearLayout tabs;
    /**
     * The passage and the question panel each have their own scroll container, so they scroll
     * independently.
     */
    @NonNull
    public final NestedScrollView passageScroll;
    @NonNull
    public final LinearLayout passageContainer;
    @NonNull
    public final LinearLayout questionSheet;
    @NonNull
    public final FrameLayout sheetHandle;
    @NonNull
    public final NestedScrollView panelScroll;
    @NonNull
    public final LinearLayout sheetContent;
    @NonNull
    public final LinearLayout peekBlock;
    @NonNull
    public final LinearLayout peekQuestion;
    @NonNull
    public final LinearLayout peekFooter;
    @NonNull
    public final TextView btnPrev;
    @NonNull
    public final TextView markedHint;
    @NonNull
    public final TextView btnNext;

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x1, and it
     * stays non-zero until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsReadingTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot (17) plus one for the root. If a view were added to the table
        // without raising this count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsReadingTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means the base class tracks no observable local fields.
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException at construction if the layout's root is not a
        // CoordinatorLayout. The same holds for every cast below with respect to its view's type.
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.ivClose = (ImageView) bindings[1];
        this.tvTimer = (TextView) bindings[2];
        this.btnTool = (ImageView) bindings[3];
        this.btnGrid = (ImageView) bindings[4];
        this.tabs = (LinearLayout) bindings[5];
        this.passageScroll = (NestedScrollView) bindings[6];
        this.passageContainer = (LinearLayout) bindings[7];
        this.questionSheet = (LinearLayout) bindings[8];
        this.sheetHandle = (FrameLayout) bindings[9];
        this.panelScroll = (NestedScrollView) bindings[10];
        this.sheetContent = (LinearLayout) bindings[11];
        this.peekBlock = (LinearLayout) bindings[12];
        this.peekQuestion = (LinearLayout) bindings[13];
        this.peekFooter = (LinearLayout) bindings[14];
        this.btnPrev = (TextView) bindings[15];
        this.markedHint = (TextView) bindings[16];
        this.btnNext = (TextView) bindings[17];
        // Clears the marker tag on the root that mapBindings relied on, so the view's tag can be
        // used freely afterwards.
        this.rootCoordinator.setTag(null);
        // Records this binding on the root so that DataBindingUtil.bind on the same view returns
        // it instead of building a new one.
        setRootTag(root);
        // Invalidation comes after all assignments so that a scheduled pass never sees unset
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A constant 0x1 is enough because there is a single thing to track: whether a pass is
            // owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is inside the lock so it cannot interleave with a concurrent reset in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to perform; resetting the flag only marks the pending pass
            // as done.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsReadingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_reading_test, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsReadingTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsReadingTestBinding bind(@NonNull View view) {
        // Returns the binding for an already inflated view. The cast fails if that view belongs to
        // another layout.
        return (FragmentIeltsReadingTestBinding) DataBindingUtil.bind(view);
    }
}
