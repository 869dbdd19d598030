package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

/**
 * Base for a recent-learning card holding the icon, button, card, thumbnail and three text views.
 */
public abstract class DalmeZoCardBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final Button actionButton;
    public final CardView cardView;
    public final ImageView thumbImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    protected RecentDataLearning learningData;

    /**
     * Argument order must match the subclass call: icon, button, card, thumb, title, subtitle,
     * duration.
     */
    protected DalmeZoCardBinding(
            Object obj,
            View view,
            int i,
            ImageView imageView,
            Button button,
            CardView cardView,
            ImageView imageView2,
            TextView textView,
            TextView textView2,
            TextView textView3
    ) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.actionButton = button;
        this.cardView = cardView;
        this.thumbImage = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.durationText = textView3;
    }
}
