/*
 * Data-binding base class for a result layout that holds final references to its icons, text
 * views, rows, sections, badge, divider and scroll container. A generated subclass supplies the
 * views once through the constructor, and code then reaches them through these fields without
 * looking them up again.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public abstract class ResultViewHolder3
        extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final TextView titleView;

    public final FrameLayout badgeFrame;
    public final ImageView badgeIcon;
    public final View divider;
    public final LinearLayout rowBottom;
    public final LinearLayout rowTop;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionTwo;
    public final NestedScrollView scrollContainer;
    public final TextView actionLabel;
    public final TextView noteLabel;
    public final TextView countLabel;
    public final TextView detailLabel;
    public final TextView extraLabel;
    public final TextView footerLabel;
    public final TextView levelLabel;
    public final TextView scoreLabel;
    public final TextView statusLabel;
    public final TextView streakLabel;
    public final TextView subtitleView;
    public final TextView timeLabel;
    public final TextView tipLabel;

    /**
     * Callers must follow this parameter order, not the order of the field declarations: iconStart
     * comes before iconEnd, subtitleView directly follows titleView, and the labels run from
     * scoreLabel to extraLabel. Because many parameters share a type, swapping two TextViews still
     * compiles but binds the wrong views.
     */
    public ResultViewHolder3(DataBindingComponent bindingComponent, View view, ImageView iconStart,
                             ImageView iconEnd, TextView titleView, TextView subtitleView,
                             LinearLayout rowTop, LinearLayout rowBottom, View divider,
                             FrameLayout badgeFrame, ImageView badgeIcon, LinearLayout sectionOne,
                             LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
                             NestedScrollView scrollContainer, TextView scoreLabel, TextView countLabel,
                             TextView timeLabel, TextView levelLabel, TextView streakLabel,
                             TextView statusLabel, TextView detailLabel, TextView footerLabel,
                             TextView actionLabel, TextView tipLabel, TextView noteLabel, TextView extraLabel) {
        // The third argument to ViewDataBinding is the count of observed local fields, 0 here, so
        // this binding watches no observable data of its own.
        super(bindingComponent, view, 0);
        // The assignments simply copy each argument into the field of the same name, in argument
        // order.
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rowTop = rowTop;
        this.rowBottom = rowBottom;
        this.divider = divider;
        this.badgeFrame = badgeFrame;
        this.badgeIcon = badgeIcon;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.scrollContainer = scrollContainer;
        this.scoreLabel = scoreLabel;
        this.countLabel = countLabel;
        this.timeLabel = timeLabel;
        this.levelLabel = levelLabel;
        this.streakLabel = streakLabel;
        this.statusLabel = statusLabel;
        this.detailLabel = detailLabel;
        this.footerLabel = footerLabel;
        this.actionLabel = actionLabel;
        this.tipLabel = tipLabel;
        this.noteLabel = noteLabel;
        this.extraLabel = extraLabel;
    }
}
