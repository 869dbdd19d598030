/*
 * Gives typed access to the twenty-one id-carrying views of layout fragment_ielts_bank, resolved
 * once at construction rather than looked up each time they are used. The static table assigns
 * each id a slot, mapBindings fills an array of twenty-two entries from the view tree under the
 * root, and the private constructor casts each entry into its field. Because the layout binds no
 * variables, the rebind cycle reduces to setting and clearing one dirty flag, and
 * hasPendingBindings reports whether that clear has happened yet. Callers obtain an instance
 * through inflate or bind.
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
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_bank (the class the data-binding compiler writes for it). */
public class FragmentIeltsBankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 in the order listed; slot 0 is reserved for the root view, so
        // adding an id means giving it the next free number and raising the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_arena, 3);
        sViewsWithIds.put(R.id.header_upgrade, 4);
        sViewsWithIds.put(R.id.btnStatusRetry, 5);
        sViewsWithIds.put(R.id.tab_reading, 6);
        sViewsWithIds.put(R.id.tab_listening, 7);
        sViewsWithIds.put(R.id.tab_writing, 8);
        sViewsWithIds.put(R.id.tab_speaking, 9);
        sViewsWithIds.put(R.id.btn_start, 10);
        sViewsWithIds.put(R.id.tile_mini, 11);
        sViewsWithIds.put(R.id.tile_full, 12);
        sViewsWithIds.put(R.id.iv_page_prev, 13);
        sViewsWithIds.put(R.id.iv_page_next, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.container_cards, 16);
        sViewsWithIds.put(R.id.tvEmpty, 17);
        sViewsWithIds.put(R.id.view_mini_dot, 18);
        sViewsWithIds.put(R.id.container_pagination, 19);
        sViewsWithIds.put(R.id.container_page_numbers, 20);
        sViewsWithIds.put(R.id.container_more, 21);
    }

    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivArena;
    @NonNull
    public final View headerUpgrade;
    @NonNull
    public final View btnStatusRetry;
    @NonNull
    public final View tabReading;
    @NonNull
    public final View tabListening;
    @NonNull
    public final View tabWriting;
    @NonNull
    public final View tabSpeaking;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final View tileMini;
    @NonNull
    public final View tileFull;
    @NonNull
    public final ImageView ivPagePrev;
    @NonNull
    public final ImageView ivPageNext;
    @NonNull
    public final View scrollView;
    @NonNull
    public final LinearLayout containerCards;
    @NonNull
    public final View tvEmpty;
    @NonNull
    public final View viewMiniDot;
    @NonNull
    public final FrameLayout containerPagination;
    @NonNull
    public final LinearLayout containerPageNumbers;
    @NonNull
    public final LinearLayout containerMore;

    /**
     * Every bit is set at first; the constructor's invalidateAll lowers it to 0x1 so the first
     * rebind sees the binding as dirty.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsBankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the twenty-one ids; if this count were lower than the highest
        // slot number plus one, the array would have no entry for the last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutContent = (LinearLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.ivArena = (ImageView) bindings[3];
        // Most fields here are typed View, so any widget class fits those ids; the ImageView,
        // TextView, LinearLayout and FrameLayout casts throw ClassCastException when the layout
        // uses another class under that id.
        this.headerUpgrade = (View) bindings[4];
        this.btnStatusRetry = (View) bindings[5];
        this.tabReading = (View) bindings[6];
        this.tabListening = (View) bindings[7];
        this.tabWriting = (View) bindings[8];
        this.tabSpeaking = (View) bindings[9];
        // btn_start is cast to TextView, so the layout must declare it as a TextView or a subclass
        // such as Button.
        this.btnStart = (TextView) bindings[10];
        this.tileMini = (View) bindings[11];
        this.tileFull = (View) bindings[12];
        this.ivPagePrev = (ImageView) bindings[13];
        this.ivPageNext = (ImageView) bindings[14];
        this.scrollView = (View) bindings[15];
        this.containerCards = (LinearLayout) bindings[16];
        this.tvEmpty = (View) bindings[17];
        this.viewMiniDot = (View) bindings[18];
        this.containerPagination = (FrameLayout) bindings[19];
        this.containerPageNumbers = (LinearLayout) bindings[20];
        this.containerMore = (LinearLayout) bindings[21];
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; for this layout the rebind only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the monitor that hasPendingBindings and executeBindings also take, so
            // a flag set here is seen by both.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, so this returns true from construction
            // until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted and false comes back every time.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions bound to views, clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null, in
        // which case nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_bank, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and its layout parameters
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsBankBinding bind(@NonNull View view) {
        // DataBindingUtil.bind chooses the binding from the view's layout tag, so the cast
        // succeeds only on the root of fragment_ielts_bank.
        return (FragmentIeltsBankBinding) DataBindingUtil.bind(view);
    }
}
