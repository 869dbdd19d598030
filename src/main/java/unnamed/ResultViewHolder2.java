/*
 * Declares an abstract data-binding class that holds final references to the views of one result
 * layout. These include a nested binding object, a title, several linear-layout rows and sections,
 * ten icons, a progress bar, a constraint layout, a scroll view, and paired label and value text
 * views. The constructor hands the binding component and the root view to ViewDataBinding, then
 * stores each view it is given. Its parameter order differs from the field declaration order, so
 * callers must pass views in constructor order, not in the order the fields are listed. Because
 * every field is final, the references cannot be swapped after construction.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Stays abstract because ViewDataBinding leaves methods such as executeBindings and setVariable to
 * a concrete subclass, which supplies the per-layout binding logic.
 */
public abstract class ResultViewHolder2 extends ViewDataBinding {
    /**
     * A binding object rather than a single view. It is stored next to the directly bound views.
     */
    public final AudioPlayerBindingBase rootBinding;

    public final ProgressBar progressBar;

    public final LinearLayout scoreRow;

    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;

    public final ImageView iconHint;

    public final ConstraintLayout contentLayout;

    public final LinearLayout footerRow;

    public final ImageView iconArrow;
    public final TextView labelOne;

    public final LinearLayout feedbackRow;

    public final LinearLayout actionRow;
    public final LinearLayout bottomRow;

    public final ImageView iconBack;

    public final TextView titleText;
    public final LinearLayout sectionThree;

    public final ImageView iconStar;

    public final ImageView iconClose;
    public final LinearLayout trailingRow;

    public final ImageView iconCheck;

    public final TextView valueOne;
    public final TextView valueFive;

    public final NestedScrollView scrollView;

    public final ImageView iconShare;

    public final ImageView iconInfo;

    public final TextView valueThree;

    public final LinearLayout detailRow;
    public final TextView labelThree;
    public final TextView valueFour;
    public final TextView labelTwo;

    public final ImageView iconWarning;

    public final ImageView iconNext;

    public final TextView valueTwo;

    /**
     * Every argument is stored as given without null checks, so a view passed as null only shows
     * up when its field is later used.
     */
    public ResultViewHolder2(DataBindingComponent bindingComponent, View root, AudioPlayerBindingBase rootBinding,
                             TextView titleText, LinearLayout scoreRow, LinearLayout feedbackRow, LinearLayout detailRow,
                             LinearLayout footerRow, ImageView iconStar, ImageView iconCheck, ImageView iconWarning,
                             ImageView iconInfo, ImageView iconClose, ImageView iconShare, ImageView iconBack,
                             ImageView iconNext, ImageView iconHint, ImageView iconArrow, LinearLayout actionRow,
                             ProgressBar progressBar, ConstraintLayout contentLayout, NestedScrollView scrollView,
                             LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
                             TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
                             TextView valueFive, TextView labelOne, TextView labelTwo, TextView labelThree,
                             LinearLayout bottomRow, LinearLayout trailingRow) {
        // The third argument is the number of local observable fields ViewDataBinding tracks for
        // change notifications. Here it is one.
        super(bindingComponent, root, 1);
        this.rootBinding = rootBinding;
        this.titleText = titleText;
        this.scoreRow = scoreRow;
        this.feedbackRow = feedbackRow;
        this.detailRow = detailRow;
        this.footerRow = footerRow;
        this.iconStar = iconStar;
        this.iconCheck = iconCheck;
        this.iconWarning = iconWarning;
        this.iconInfo = iconInfo;
        this.iconClose = iconClose;
        this.iconShare = iconShare;
        this.iconBack = iconBack;
        this.iconNext = iconNext;
        this.iconHint = iconHint;
        this.iconArrow = iconArrow;
        this.actionRow = actionRow;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.bottomRow = bottomRow;
        this.trailingRow = trailingRow;
    }
}
