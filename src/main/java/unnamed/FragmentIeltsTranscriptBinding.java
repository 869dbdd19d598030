/*
 * Gives typed access to the 25 identified views of the fragment_ielts_transcript layout. A static
 * id-to-slot table lets mapBindings fill a 26-slot array, and the private constructor casts slots
 * 1 to 25 into final fields. The layout root in slot 0 gets no field, so rootLayout is a separate
 * inner view rather than the root. With no variables declared, the dirty flag is the binding's
 * only state: it is set at construction and cleared by executeBindings without any view being
 * written.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_transcript (the class the data-binding compiler writes for it). */
public class FragmentIeltsTranscriptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are mapped, only the ids below.
        sIncludes = null;
        // Slot 0 is reserved for the root, so R.id.root_layout, a different view, takes slot 1.
        // For example, the last entry, btn_message_action, is slot 25.
        sViewsWithIds = new SparseIntArray();
        // Resource ids keep underscores while fields use camel case, so root_layout becomes
        // rootLayout and btn_back10 becomes btnBack10.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_transcript, 4);
        sViewsWithIds.put(R.id.scroll_parts, 5);
        sViewsWithIds.put(R.id.layout_player, 6);
        sViewsWithIds.put(R.id.layout_controls, 7);
        sViewsWithIds.put(R.id.layout_parts, 8);
        sViewsWithIds.put(R.id.layout_lang, 9);
        sViewsWithIds.put(R.id.btn_lang_en, 10);
        sViewsWithIds.put(R.id.btn_lang_bi, 11);
        sViewsWithIds.put(R.id.btn_follow, 12);
        sViewsWithIds.put(R.id.btn_speed, 13);
        sViewsWithIds.put(R.id.btn_play, 14);
        sViewsWithIds.put(R.id.btn_back10, 15);
        sViewsWithIds.put(R.id.btn_fwd10, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
        sViewsWithIds.put(R.id.tv_current_time, 18);
        sViewsWithIds.put(R.id.tv_audio_label, 19);
        sViewsWithIds.put(R.id.tv_total_time, 20);
        sViewsWithIds.put(R.id.layout_message, 21);
        sViewsWithIds.put(R.id.layout_loading, 22);
        sViewsWithIds.put(R.id.tv_message_title, 23);
        sViewsWithIds.put(R.id.tv_message_body, 24);
        sViewsWithIds.put(R.id.btn_message_action, 25);
    }

    /**
     * Typed as plain View, so whatever class the layout uses for root_layout passes the cast.
     */
    @NonNull
    public final View rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * The RecyclerView comes from AndroidX, so the layout must use that class at this id or the
     * cast fails.
     */
    @NonNull
    public final RecyclerView rvTranscript;
    /**
     * Also typed as plain View, so the layout may use any scrolling or container widget for it.
     */
    @NonNull
    public final View scrollParts;
    @NonNull
    public final LinearLayout layoutPlayer;
    @NonNull
    public final LinearLayout layoutControls;
    @NonNull
    public final LinearLayout layoutParts;
    @NonNull
    public final LinearLayout layoutLang;
    @NonNull
    public final Button btnLangEn;
    @NonNull
    public final Button btnLangBi;
    @NonNull
    public final Button btnFollow;
    @NonNull
    public final Button btnSpeed;
    /**
     * The play control is an ImageView, while the neighbouring controls are Buttons, so each cast
     * below expects a different view class.
     */
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final Button btnBack10;
    @NonNull
    public final Button btnFwd10;
    /**
     * This is an Android SeekBar; any range or listener is set by other code, not by this binding.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvAudioLabel;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final TextView tvMessageTitle;
    @NonNull
    public final TextView tvMessageBody;
    @NonNull
    public final Button btnMessageAction;

    /**
     * All bits are set until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsTranscriptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one for the root. The count must track the largest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsTranscriptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        // This reads slot 1, not slot 0: the view with id root_layout is a child, not the inflated
        // root.
        this.rootLayout = (View) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.rvTranscript = (RecyclerView) bindings[4];
        this.scrollParts = (View) bindings[5];
        this.layoutPlayer = (LinearLayout) bindings[6];
        this.layoutControls = (LinearLayout) bindings[7];
        this.layoutParts = (LinearLayout) bindings[8];
        this.layoutLang = (LinearLayout) bindings[9];
        this.btnLangEn = (Button) bindings[10];
        this.btnLangBi = (Button) bindings[11];
        this.btnFollow = (Button) bindings[12];
        this.btnSpeed = (Button) bindings[13];
        this.btnPlay = (ImageView) bindings[14];
        this.btnBack10 = (Button) bindings[15];
        this.btnFwd10 = (Button) bindings[16];
        this.seekBar = (SeekBar) bindings[17];
        this.tvCurrentTime = (TextView) bindings[18];
        this.tvAudioLabel = (TextView) bindings[19];
        this.tvTotalTime = (TextView) bindings[20];
        this.layoutMessage = (LinearLayout) bindings[21];
        this.layoutLoading = (LinearLayout) bindings[22];
        this.tvMessageTitle = (TextView) bindings[23];
        this.tvMessageBody = (TextView) bindings[24];
        this.btnMessageAction = (Button) bindings[25];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.bind on the same view returns this
        // instance.
        setRootTag(root);
        // Placed after every assignment because it schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings and executeBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction until the first pass runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_transcript, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsTranscriptBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view belongs to another layout's binding.
        return (FragmentIeltsTranscriptBinding) DataBindingUtil.bind(view);
    }
}
