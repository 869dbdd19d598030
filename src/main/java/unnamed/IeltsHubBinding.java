/*
 * Exposes the views of a hub screen as public final fields that the constructor sets once. These
 * are a header with a back arrow and title, a status block (spinner, message, retry button), and
 * content, section and history containers with an empty-history text. It also has start and tips
 * buttons, plus three stat cells and a note held as nested bindings of included layouts. The
 * nested ItemRowBinding and HubNoteBinding fields have the types that IeltsHubViews.bindStat and
 * bindNote take.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data-binding base class that LessonDetailBinding implements: the views of its layout, by id. */
public abstract class IeltsHubBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blockStatus;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView btnStatusRetry;

    @NonNull
    public final TextView btnTips;

    @NonNull
    public final LinearLayout containerContent;

    @NonNull
    public final LinearLayout containerHistory;

    @NonNull
    public final LinearLayout containerSections;

    @NonNull
    public final ImageView ivBack;

    /**
     * This is a nested binding rather than a view; its title and body text views are the ones
     * IeltsHubViews.bindNote writes.
     */
    @NonNull
    public final HubNoteBinding note;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Each stat field is an included row's binding. bindStat writes its value, its optional suffix
     * shrunk to 0.6 of the size, and its label, and sets its divider to VISIBLE or GONE.
     */
    @NonNull
    public final ItemRowBinding statMinutes;

    @NonNull
    public final ItemRowBinding statQuestions;

    @NonNull
    public final ItemRowBinding statSections;

    @NonNull
    public final ProgressBar statusSpinner;

    @NonNull
    public final TextView tvContentsLabel;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvHistoryEmpty;

    @NonNull
    public final TextView tvStatus;

    /**
     * The 0 passed to ViewDataBinding is its count of observed local fields, so this binding
     * rebinds on no variable change.
     */
    protected IeltsHubBinding(Object _bindingComponent, View _root, LinearLayout blockStatus, TextView btnStart, TextView btnStatusRetry, TextView btnTips, LinearLayout containerContent, LinearLayout containerHistory, LinearLayout containerSections, ImageView ivBack, HubNoteBinding note, LinearLayout rootLayout, ItemRowBinding statMinutes, ItemRowBinding statQuestions, ItemRowBinding statSections, ProgressBar statusSpinner, TextView tvContentsLabel, TextView tvHeaderTitle, TextView tvHistoryEmpty, TextView tvStatus) {
        super(_bindingComponent, _root, 0);
        this.blockStatus = blockStatus;
        this.btnStart = btnStart;
        this.btnStatusRetry = btnStatusRetry;
        this.btnTips = btnTips;
        this.containerContent = containerContent;
        this.containerHistory = containerHistory;
        this.containerSections = containerSections;
        this.ivBack = ivBack;
        this.note = note;
        this.rootLayout = rootLayout;
        this.statMinutes = statMinutes;
        this.statQuestions = statQuestions;
        this.statSections = statSections;
        this.statusSpinner = statusSpinner;
        this.tvContentsLabel = tvContentsLabel;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHistoryEmpty = tvHistoryEmpty;
        this.tvStatus = tvStatus;
    }
}
