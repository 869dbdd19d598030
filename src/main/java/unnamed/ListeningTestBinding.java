/*
 * Holds final references to one layout's views, so screen code reaches each view as a field
 * instead of searching the view tree. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a field of the same name. Most fields are plain views. The
 * transfer field holds a nested binding, and that binding's views are reached through it. Nothing
 * here reads or changes the views after they are stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.new4english.learnenglish.R.id;

/** The data-binding base class that TransferPaperBinding implements: the views of its layout, by id. */
public abstract class ListeningTestBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bars;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final TextView btnEndEarly;

    @NonNull
    public final ImageView btnGrid;

    @NonNull
    public final TextView btnOffTrack;

    @NonNull
    public final LinearLayout btnRewind;

    @NonNull
    public final LinearLayout groups;

    @NonNull
    public final NestedScrollView groupsScroll;

    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout offTrack;

    @NonNull
    public final LinearLayout partDots;

    @NonNull
    public final LinearLayout playerCard;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final LinearLayout tabs;

    @NonNull
    public final LinearLayout timer;

    /**
     * This holds a binding, not a view, so the views inside it are reached through this field's
     * own fields.
     */
    @NonNull
    public final IeltsTransferBinding transfer;

    @NonNull
    public final TextView tvAnswered;

    @NonNull
    public final TextView tvClock;

    @NonNull
    public final TextView tvElapsed;

    @NonNull
    public final TextView tvNowPlaying;

    @NonNull
    public final TextView tvNowTitle;

    @NonNull
    public final TextView tvOffTrack;

    @NonNull
    public final TextView tvPaperIntro;

    @NonNull
    public final TextView tvPaperTag;

    @NonNull
    public final TextView tvPaperTitle;

    @NonNull
    public final TextView tvRewindLabel;

    @NonNull
    public final TextView tvRewindPro;

    @NonNull
    public final TextView tvTotal;

    /**
     * Arguments are matched by position only. Most of them share the TextView or LinearLayout
     * type, so passing two of the same type in swapped order still compiles but binds each field
     * to the wrong view.
     */
    protected ListeningTestBinding(Object _bindingComponent, View _root, LinearLayout bars, TextView btnDone, TextView btnEndEarly, ImageView btnGrid, TextView btnOffTrack, LinearLayout btnRewind, LinearLayout groups, NestedScrollView groupsScroll, ImageView ivClock, ImageView ivClose, LinearLayout offTrack, LinearLayout partDots, LinearLayout playerCard, ProgressBar progress, FrameLayout mboundView0, LinearLayout tabs, LinearLayout timer, IeltsTransferBinding transfer, TextView tvAnswered, TextView tvClock, TextView tvElapsed, TextView tvNowPlaying, TextView tvNowTitle, TextView tvOffTrack, TextView tvPaperIntro, TextView tvPaperTag, TextView tvPaperTitle, TextView tvRewindLabel, TextView tvRewindPro, TextView tvTotal) {
        // The final 0 is ViewDataBinding's local field count, so this binding observes no
        // variables, and the views change only through the fields below.
        super(_bindingComponent, _root, 0);
        // Each field is final and assigned only here, so the set of views a binding holds is fixed
        // once it is built.
        this.bars = bars;
        this.btnDone = btnDone;
        this.btnEndEarly = btnEndEarly;
        this.btnGrid = btnGrid;
        this.btnOffTrack = btnOffTrack;
        this.btnRewind = btnRewind;
        this.groups = groups;
        this.groupsScroll = groupsScroll;
        this.ivClock = ivClock;
        this.ivClose = ivClose;
        this.offTrack = offTrack;
        this.partDots = partDots;
        this.playerCard = playerCard;
        this.progress = progress;
        this.mboundView0 = mboundView0;
        this.tabs = tabs;
        this.timer = timer;
        this.transfer = transfer;
        this.tvAnswered = tvAnswered;
        this.tvClock = tvClock;
        this.tvElapsed = tvElapsed;
        this.tvNowPlaying = tvNowPlaying;
        this.tvNowTitle = tvNowTitle;
        this.tvOffTrack = tvOffTrack;
        this.tvPaperIntro = tvPaperIntro;
        this.tvPaperTag = tvPaperTag;
        this.tvPaperTitle = tvPaperTitle;
        this.tvRewindLabel = tvRewindLabel;
        this.tvRewindPro = tvRewindPro;
        this.tvTotal = tvTotal;
    }
}
