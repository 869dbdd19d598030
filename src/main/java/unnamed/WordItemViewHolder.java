/*
 * Abstract data-binding class for a word list item. It holds the views for the word, IPA, meaning,
 * example, status and time texts, the tags and actions rows, an icon and the root
 * ConstraintLayout. Every field is assigned once in the constructor, and the class only exposes
 * these views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WordItemViewHolder extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout actionsLayout;
    public final TextView timeText;
    public final TextView wordText;
    public final TextView ipaText;
    public final TextView meaningText;
    public final ConstraintLayout rootLayout;
    public final TextView exampleText;
    public final TextView statusText;
    public final LinearLayout tagsLayout;

    public WordItemViewHolder(DataBindingComponent bindingComponent, View view, TextView wordText, TextView ipaText, TextView meaningText, TextView exampleText, LinearLayout tagsLayout, LinearLayout actionsLayout, ImageView iconView, ConstraintLayout rootLayout, TextView statusText, TextView timeText) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields of its
        // own.
        super(bindingComponent, view, 0);
        this.wordText = wordText;
        this.ipaText = ipaText;
        this.meaningText = meaningText;
        this.exampleText = exampleText;
        this.tagsLayout = tagsLayout;
        this.actionsLayout = actionsLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.timeText = timeText;
    }
}
