/*
 * Abstract binding base for a card that shows one recent-learning entry. It keeps references to
 * the card's icon, action button, card container, thumbnail and three text views, plus the
 * RecentDataLearning being shown. A concrete subclass resolves the views from its mapped bindings
 * array, passes them to the constructor, and fills them from learningData when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public abstract class DalmeZoCardBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final Button actionButton;
    public final CardView cardView;
    public final ImageView thumbImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    /**
     * Set by a subclass setter and read while rebinding; null until a value is assigned.
     */
    protected RecentDataLearning learningData;

    protected DalmeZoCardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            Button actionButton,
            CardView cardView,
            ImageView thumbImage,
            TextView titleText,
            TextView subtitleText,
            TextView durationText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
