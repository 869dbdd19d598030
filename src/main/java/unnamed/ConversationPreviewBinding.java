/*
 * Looks up the views of the conversation_preview layout and keeps them as final fields, so callers
 * reach each child without searching again. Both inflate overloads end in bind, which checks each
 * required id in turn and returns a binding only when all nine children are found. The first id
 * that is absent makes bind throw a NullPointerException naming that id. The root must itself be a
 * LinearLayout, because bind casts it to one.
 */
package unnamed;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R;

/** The view binding of layout conversation_preview (the class the view-binding compiler writes for it). */
public final class ConversationPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvDialogTurns;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View scrollContent;

    @NonNull
    public final View btnClose;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final View topBar;

    /**
     * The constructor is private, so an instance exists only after bind has found every view.
     */
    private ConversationPreviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDialogTurns, @NonNull LinearLayout container, @NonNull View scrollContent, @NonNull View btnClose, @NonNull TextView btnStart, @NonNull TextView tvTitle, @NonNull TextView tvCount, @NonNull View topBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvDialogTurns = rvDialogTurns;
        this.container = container;
        this.scrollContent = scrollContent;
        this.btnClose = btnClose;
        this.btnStart = btnStart;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the call returns the layout's own root rather than the parent.
        // Adding the view afterwards keeps that, so bind always receives the right view.
        View root = inflater.inflate(R.layout.conversation_preview, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // was missing. That lets one error path below serve all nine lookups.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rv_dialog_turns;
            RecyclerView rvDialogTurns = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogTurns == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.scroll_content;
            View scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }
            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // If the root is not a LinearLayout, this cast throws a ClassCastException even though
            // every child was found.
            return new ConversationPreviewBinding((LinearLayout) rootView, progressBar, rvDialogTurns, container, scrollContent, btnClose, btnStart, tvTitle, tvCount, topBar);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
