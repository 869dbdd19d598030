/*
 * Holds typed references to the views of the hub_header layout: a LinearLayout root, three stat
 * rows wrapped in ItemRowBinding, a note wrapped in HubNoteBinding and a start TextView. Both
 * inflate methods hand the inflated root to bind. bind looks up each child by id in field order
 * and throws a NullPointerException naming the first one not found.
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

/** The view binding of layout hub_header (the class the view-binding compiler writes for it). */
public final class HubHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemRowBinding statTasks;

    @NonNull
    public final ItemRowBinding statMinutes;

    @NonNull
    public final ItemRowBinding statMinWords;

    @NonNull
    public final HubNoteBinding note;

    @NonNull
    public final TextView btnStart;

    /**
     * Reached only from bind, after every lookup has succeeded, which is what lets each field be
     * non-null.
     */
    private HubHeaderBinding(@NonNull LinearLayout rootView, @NonNull ItemRowBinding statTasks, @NonNull ItemRowBinding statMinutes, @NonNull ItemRowBinding statMinWords, @NonNull HubNoteBinding note, @NonNull TextView btnStart) {
        this.rootView = rootView;
        this.statTasks = statTasks;
        this.statMinutes = statMinutes;
        this.statMinWords = statMinWords;
        this.note = note;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The parent, when given, only supplies layout params, and
        // attaching happens through addView below. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.hub_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HubHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.stat_tasks;
            View statTasks_ = ViewBindings.findChildViewById(rootView, id);
            if (statTasks_ == null) {
                break missingId;
            }
            // The stat row is bound before the next id is looked up, so anything
            // ItemRowBinding.bind throws stops here ahead of later checks.
            ItemRowBinding statTasks = ItemRowBinding.bind(statTasks_);
            id = R.id.stat_minutes;
            View statMinutes_ = ViewBindings.findChildViewById(rootView, id);
            if (statMinutes_ == null) {
                break missingId;
            }
            ItemRowBinding statMinutes = ItemRowBinding.bind(statMinutes_);
            id = R.id.stat_min_words;
            View statMinWords_ = ViewBindings.findChildViewById(rootView, id);
            if (statMinWords_ == null) {
                break missingId;
            }
            ItemRowBinding statMinWords = ItemRowBinding.bind(statMinWords_);
            id = R.id.note;
            View note_ = ViewBindings.findChildViewById(rootView, id);
            if (note_ == null) {
                break missingId;
            }
            HubNoteBinding note = HubNoteBinding.bind(note_);
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
            return new HubHeaderBinding((LinearLayout) rootView, statTasks, statMinutes, statMinWords, note, btnStart);
        }
        // For example, with no note child, id still holds R.id.note and the message ends in the
        // full resource name, package:id/note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
