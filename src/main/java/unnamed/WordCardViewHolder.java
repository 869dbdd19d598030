package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Holder for one word card's views.
 */
public abstract class WordCardViewHolder extends ViewDataBinding {
    /**
     * Same value as the view type passed to super below.
     */
    public static final int VIEW_TYPE = 0;

    public final TextView wordText;
    public final TextView phoneticText;
    public final TextView meaningText;
    public final TextView exampleText;
    public final ImageView iconImage;
    public final CardView cardView;
    public final ImageView speakerIcon;
    public final ImageView shareIcon;
    public final TextView levelText;
    public final TextView typeText;

    /**
     * Stores the given views as they are, with no null checks. Callers pass the card's child views
     * in this parameter order.
     */
    public WordCardViewHolder(DataBindingComponent viewbinding, View view, CardView cardView, ImageView icon, ImageView shareIcon, ImageView speakerIcon,
    TextView word, TextView phonetic, TextView meaning, TextView example, TextView type, TextView level) {
        super(viewbinding, view, 0);
        this.cardView = cardView;
        this.iconImage = icon;
        this.shareIcon = shareIcon;
        this.speakerIcon = speakerIcon;
        this.wordText = word;
        this.phoneticText = phonetic;
        this.meaningText = meaning;
        this.exampleText = example;
        this.typeText = type;
        this.levelText = level;
    }
}
