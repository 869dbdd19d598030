/*
 * Abstract binding base for a card showing a learned video entry. It keeps the barrier, thumbnail,
 * frame, card, two dividers, play icon and two text views, plus the RecentDataLearning to display.
 * Subclasses supply the views through the constructor and must implement setLearning.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public abstract class LatestVideoCardBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final ImageView thumbImage;
    public final FrameLayout cardFrame;
    public final CardView cardView;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView playIcon;
    public final TextView titleText;
    public final TextView durationText;
    /**
     * Null until a subclass's setLearning assigns it.
     */
    protected RecentDataLearning learning;

    /**
     * Only stores references; the first three arguments go to ViewDataBinding unchanged.
     */
    protected LatestVideoCardBinding(
            Object object,
            View view,
            int i,
            Barrier barrier,
            ImageView imageView,
            FrameLayout frameLayout,
            CardView cardView,
            View topDivider,
            View bottomDivider,
            ImageView imageView2,
            TextView textView,
            TextView textView2
    ) {
        super(object, view, i);
        this.barrier = barrier;
        this.thumbImage = imageView;
        this.cardFrame = frameLayout;
        this.cardView = cardView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.playIcon = imageView2;
        this.titleText = textView;
        this.durationText = textView2;
    }

    public abstract void setLearning(@Nullable RecentDataLearning learning);
}
