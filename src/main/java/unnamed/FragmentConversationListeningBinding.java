/*
 * Gives callers typed references to the eleven id-carrying views of layout
 * fragment_conversation_listening, found once when the binding is built. The static id table feeds
 * mapBindings in the public constructor, and the private constructor casts each resulting slot
 * into its field. The layout binds no variables, so the rebind cycle only clears the dirty flag.
 * Instances come from inflate, which inflates the layout, or from bind, which wraps a view tree
 * that is already inflated.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_conversation_listening (the class the data-binding compiler writes for it). */
public class FragmentConversationListeningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings returns; slot 0 is kept for
        // the root view, so the numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.rv_conversation, 2);
        sViewsWithIds.put(R.id.btn_next_turn, 3);
        sViewsWithIds.put(R.id.btn_previous_turn, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btnPlayPause, 6);
        sViewsWithIds.put(R.id.btn_replay, 7);
        sViewsWithIds.put(R.id.btn_next_exercise, 8);
        sViewsWithIds.put(R.id.playing_indicator, 9);
        sViewsWithIds.put(R.id.idle_indicator, 10);
        sViewsWithIds.put(R.id.tv_topic_info, 11);
    }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvConversation;
    @NonNull
    public final Button btnNextTurn;
    @NonNull
    public final Button btnPreviousTurn;
    @NonNull
    public final View btnClose;
    @NonNull
    public final View btnPlayPause;
    @NonNull
    public final Button btnReplay;
    @NonNull
    public final Button btnNextExercise;
    @NonNull
    public final View playingIndicator;
    @NonNull
    public final View idleIndicator;
    @NonNull
    public final TextView tvTopicInfo;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to the single
     * bit 0x1 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConversationListeningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids in the table; mapBindings walks the view tree
        // under root and puts each view carrying a listed id into that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentConversationListeningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[1];
        this.rvConversation = (RecyclerView) bindings[2];
        this.btnNextTurn = (Button) bindings[3];
        this.btnPreviousTurn = (Button) bindings[4];
        // Fields typed View accept any widget class for their id, while the Button, TextView,
        // ProgressBar and RecyclerView casts throw ClassCastException here if the layout holds
        // another class under that id.
        this.btnClose = (View) bindings[5];
        this.btnPlayPause = (View) bindings[6];
        this.btnReplay = (Button) bindings[7];
        this.btnNextExercise = (Button) bindings[8];
        this.playingIndicator = (View) bindings[9];
        this.idleIndicator = (View) bindings[10];
        this.tvTopicInfo = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written and read under the same monitor by invalidateAll,
            // hasPendingBindings and executeBindings, so each sees the others' updates.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so running the bindings only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentConversationListeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_listening, root, attachToRoot);
    }

    @NonNull
    public static FragmentConversationListeningBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the root's layout parameters are not resolved against a
        // container and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationListeningBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of this layout, since DataBindingUtil.bind
        // picks the binding class from that view's layout tag.
        return (FragmentConversationListeningBinding) DataBindingUtil.bind(view);
    }
}
