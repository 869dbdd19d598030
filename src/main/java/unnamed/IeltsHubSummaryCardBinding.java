/*
 * Binds the summary card layout. inflate builds its views, then bind looks up each required child
 * by id and wraps the three stat rows and the note in their own nested bindings. The card's root
 * must be a LinearLayout, which getRoot returns. A missing child throws at once, with that view's
 * resource name in the message.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout ielts_hub_summary_card (the class the view-binding compiler writes for it). */
public final class IeltsHubSummaryCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemRowBinding statLrw;

    @NonNull
    public final ItemRowBinding statSpeaking;

    @NonNull
    public final ItemRowBinding statDone;

    @NonNull
    public final HubNoteBinding note;

    @NonNull
    public final TextView btnPrimary;

    private IeltsHubSummaryCardBinding(@NonNull LinearLayout rootView, @NonNull ItemRowBinding statLrw, @NonNull ItemRowBinding statSpeaking, @NonNull ItemRowBinding statDone, @NonNull HubNoteBinding note, @NonNull TextView btnPrimary) {
        this.rootView = rootView;
        this.statLrw = statLrw;
        this.statSpeaking = statSpeaking;
        this.statDone = statDone;
        this.note = note;
        this.btnPrimary = btnPrimary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IeltsHubSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IeltsHubSummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and the root is added by hand afterwards. So
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ielts_hub_summary_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IeltsHubSummaryCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break id still names the view that
            // was not found. Views are checked in the order stat_lrw, stat_speaking, stat_done,
            // note, btn_primary, and the first missing one is reported.
            id = R.id.stat_lrw;
            View statLrw_ = ViewBindings.findChildViewById(rootView, id);
            if (statLrw_ == null) {
                break missingId;
            }
            ItemRowBinding statLrw = ItemRowBinding.bind(statLrw_);
            id = R.id.stat_speaking;
            View statSpeaking_ = ViewBindings.findChildViewById(rootView, id);
            if (statSpeaking_ == null) {
                break missingId;
            }
            ItemRowBinding statSpeaking = ItemRowBinding.bind(statSpeaking_);
            id = R.id.stat_done;
            View statDone_ = ViewBindings.findChildViewById(rootView, id);
            if (statDone_ == null) {
                break missingId;
            }
            ItemRowBinding statDone = ItemRowBinding.bind(statDone_);
            id = R.id.note;
            View note_ = ViewBindings.findChildViewById(rootView, id);
            if (note_ == null) {
                break missingId;
            }
            HubNoteBinding note = HubNoteBinding.bind(note_);
            id = R.id.btn_primary;
            TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimary == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of a missing-id error.
            return new IeltsHubSummaryCardBinding((LinearLayout) rootView, statLrw, statSpeaking, statDone, note, btnPrimary);
        }
        // The String local may reuse the label's name because Java keeps labels in a separate
        // namespace. getResourceName turns the numeric id into a package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
