/*
 * Binds layout fragment_ai_home and exposes eleven of its views as final fields for the code that
 * inflates it. The static block gives each view id a slot in the bindings array. mapBindings fills
 * a 12-slot array with the root in slot 0, and the private constructor copies slots 1 to 11 into
 * the fields, casting each to its declared type. The layout declares no variables, so the
 * dirty-flag cycle ends in an executeBindings that writes nothing.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.header.HeaderUpgradeButton;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ai_home (the class the data-binding compiler writes for it). */
public class FragmentAiHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its index in the bindings array. For example,
        // header_button is read from bindings[1] into headerButton, and tv_difficulty from
        // bindings[11] into tvDifficulty. Indexes must stay unique and below the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.header_button, 1);
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.topic_chips_container, 5);
        sViewsWithIds.put(R.id.btn_create_conversation, 6);
        sViewsWithIds.put(R.id.card_chatbot, 7);
        sViewsWithIds.put(R.id.card_grammar, 8);
        sViewsWithIds.put(R.id.card_scan, 9);
        sViewsWithIds.put(R.id.btn_difficulty_dropdown, 10);
        sViewsWithIds.put(R.id.tv_difficulty, 11);
    }

    @NonNull
    public final HeaderUpgradeButton headerButton;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayout topicChipsContainer;
    @NonNull
    public final Button btnCreateConversation;
    /**
     * Typed as plain View, like cardGrammar and cardScan, so the cast below accepts any view class
     * and callers needing a specific type must cast themselves.
     */
    @NonNull
    public final View cardChatbot;
    @NonNull
    public final View cardGrammar;
    @NonNull
    public final View cardScan;
    @NonNull
    public final Button btnDifficultyDropdown;
    @NonNull
    public final TextView tvDifficulty;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAiHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven mapped ids; adding a view needs both a put in the
        // static block and this count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAiHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException here, during construction.
        this.headerButton = (HeaderUpgradeButton) bindings[1];
        this.nestedScroll = (NestedScrollView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.topicChipsContainer = (LinearLayout) bindings[5];
        this.btnCreateConversation = (Button) bindings[6];
        this.cardChatbot = (View) bindings[7];
        this.cardGrammar = (View) bindings[8];
        this.cardScan = (View) bindings[9];
        this.btnDifficultyDropdown = (Button) bindings[10];
        this.tvDifficulty = (TextView) bindings[11];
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
        // No variables exist for this layout, so every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: no view takes a bound value, so the fields are filled once by
            // the constructor and never rewritten here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ai_home, root, attachToRoot);
    }

    @NonNull
    public static FragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiHomeBinding bind(@NonNull View view) {
        return (FragmentAiHomeBinding) DataBindingUtil.bind(view);
    }
}
