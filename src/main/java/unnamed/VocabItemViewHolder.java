/*
 * An abstract ViewDataBinding for a vocabulary item layout. It exposes the layout's views as final
 * fields that are set once in the constructor and never reassigned. These are icons, a frame
 * container, several linear rows, dividers, a HiddenTextBlockView, status icons, two nested
 * objects of LinearTextViewHolder and StatsViewHolder types, and four TextViews. A concrete
 * subclass supplies the binding logic, and code that changes the layout must keep the constructor
 * arguments and fields in step.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.common.HiddenTextBlockView;

public abstract class VocabItemViewHolder extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final ImageView iconTertiary;
    public final ImageView iconQuaternary;
    public final FrameLayout imageContainer;
    public final LinearLayout topRow;
    public final LinearLayout bottomRow;
    public final View divider;
    public final View highlightView;
    /**
     * The only field with a project-specific view type; every other view field is a standard
     * Android widget or View.
     */
    public final HiddenTextBlockView hiddenTextBlock;
    public final LinearLayout actionRow;
    public final LinearLayout detailRow;
    public final ImageView statusIconFirst;
    public final ImageView statusIconSecond;
    public final LinearLayout footerRow;
    public final View footerDivider;
    public final LinearTextViewHolder primaryBinding;
    public final StatsViewHolder secondaryBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView counterText;

    /**
     * Each argument is stored unchanged in the field of the same name, in declaration order.
     * Nothing is checked for null, so a view that is missing from the layout stays null in its
     * field.
     */
    public VocabItemViewHolder(DataBindingComponent binding, View root, ImageView iconPrimary, ImageView iconSecondary,
            ImageView iconTertiary, ImageView iconQuaternary, FrameLayout imageContainer, LinearLayout topRow,
            LinearLayout bottomRow, View divider, View highlightView, HiddenTextBlockView hiddenTextBlock,
            LinearLayout actionRow, LinearLayout detailRow, ImageView statusIconFirst, ImageView statusIconSecond,
            LinearLayout footerRow, View footerDivider, LinearTextViewHolder primaryBinding, StatsViewHolder secondaryBinding,
            TextView titleText, TextView subtitleText, TextView captionText, TextView counterText) {
        // The root view and binding component go to ViewDataBinding, with 2 passed as its local
        // field count. That count must match the number of observable fields the subclass tracks.
        super(binding, root, 2);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconQuaternary = iconQuaternary;
        this.imageContainer = imageContainer;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.divider = divider;
        this.highlightView = highlightView;
        this.hiddenTextBlock = hiddenTextBlock;
        this.actionRow = actionRow;
        this.detailRow = detailRow;
        this.statusIconFirst = statusIconFirst;
        this.statusIconSecond = statusIconSecond;
        this.footerRow = footerRow;
        this.footerDivider = footerDivider;
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.counterText = counterText;
    }
}
