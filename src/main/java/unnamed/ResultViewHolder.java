/*
 * Holds direct references to every view of one layout, bound through Android data binding. These
 * are a confirm button, a content container, a header holder, an icon, three rows, a radio group
 * with two options and ten text views. The constructor takes them in one fixed order and stores
 * each unchanged, so every view field is final. Only presenter can change after construction, and
 * nothing here ties the views to it. Callers must pass the views in exactly the constructor's
 * order, since most arguments share a type and a swap would not fail to compile.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class ResultViewHolder extends ViewDataBinding {
    public final Button confirmButton;
    public final LinearLayout contentLayout;
    public final HeaderHolder headerView;
    public final ImageView iconView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final RadioGroup optionGroup;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView statusText;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView captionText;
    public final TextView tagText;
    public final TextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public PurchaseViewModel presenter;

    public ResultViewHolder(DataBindingComponent parent, View itemView, Button confirmButton, LinearLayout contentLayout,
                            HeaderHolder headerView, ImageView iconView, LinearLayout firstRow,
                            LinearLayout secondRow, LinearLayout thirdRow, RadioGroup optionGroup,
                            RadioButton firstOption, RadioButton secondOption, TextView primaryText,
                            TextView secondaryText, TextView detailText, TextView noteText,
                            TextView statusText, TextView extraText, TextView footerText,
                            TextView captionText, TextView tagText, TextView titleText) {
        // The third argument is ViewDataBinding's local field count; 0 means this binding tracks
        // no observable fields of its own.
        super(parent, itemView, 0);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.optionGroup = optionGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.tagText = tagText;
        this.titleText = titleText;
    }
}
