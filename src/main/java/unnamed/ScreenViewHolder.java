/*
 * Serves as the data binding base for one screen layout, keeping final references to its text
 * views, container layouts, input field and icon. Subclasses pass the inflated root and each child
 * view through the constructor. The references then stay fixed for the life of the binding, so
 * code reaches the views without lookups.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ScreenViewHolder extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final EditText inputField;
    public final ImageView iconImage;
    public final LinearLayout actionLayout;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public final TextView hintLabel;
    public final TextView counterLabel;

    public ScreenViewHolder(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, FrameLayout contentFrame, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, EditText inputField, ImageView iconImage, LinearLayout actionLayout, TextView primaryLabel, TextView secondaryLabel, TextView tertiaryLabel, TextView hintLabel, TextView counterLabel) {
        // The trailing 0 declares zero observable local fields to ViewDataBinding, so this base
        // class itself watches no data for changes.
        super(bindingComponent, root, 0);
        // Views are stored exactly as given with no null check, so a layout lacking one of these
        // views leaves that field null.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.hintLabel = hintLabel;
        this.counterLabel = counterLabel;

    }
}
