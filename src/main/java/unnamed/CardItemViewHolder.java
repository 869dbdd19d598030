/*
 * Data-binding base class that holds typed references to the views of one card row: a card
 * container, a badge, a title, a subtitle, left and right frame containers and a circular avatar
 * image. A generated binding subclass passes the views to the constructor once, and they stay
 * fixed for the life of the binding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public abstract class CardItemViewHolder extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView badgeView;
    public final TextView titleView;

    public final TextView subtitleView;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final CircleImageView avatarView;

    public CardItemViewHolder(DataBindingComponent ui, View view, TextView textView,
                              TextView subtitleView, FrameLayout leftContainer, FrameLayout rightContainer,
                              CircleImageView circleImageView, CardView cardView,
                              AppCompatTextView badgeView) {
        // The third argument is the data-binding count of observable local fields; zero means this
        // binding registers no observable variables to watch.
        super(ui, view, 0);

        this.titleView = textView;
        this.subtitleView = subtitleView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.avatarView = circleImageView;
        this.cardView = cardView;
        this.badgeView = badgeView;
    }
}
