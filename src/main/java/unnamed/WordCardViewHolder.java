/*
 * An abstract ViewDataBinding exposing a card's ten views as final fields. It adds no behaviour:
 * the constructor stores each view under the field of the same name, and the 0 passed to
 * ViewDataBinding is its local field count.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * The views of a reading card (layout item_reading_card), by id; the binding CardItemBinding implements.
 */
public abstract class WordCardViewHolder extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;

    public final TextView tvLabel;
    public final TextView tvLevel;
    public final TextView tvReadTime;
    public final TextView tvStandfirst;
    public final ImageView ivMedia;
    public final CardView cardView;
    public final ImageView ivTopicIcon;
    public final ImageView ivThumb;
    public final TextView tvTopic;
    public final TextView tvTitle;

    /**
     * View parameters arrive in alphabetical order of their names, not field order. Callers must
     * follow that order, because swapping two TextViews or ImageViews still compiles.
     */
    public WordCardViewHolder(DataBindingComponent viewbinding, View view, CardView cardView, ImageView ivMedia, ImageView ivThumb, ImageView ivTopicIcon,
    TextView tvLabel, TextView tvLevel, TextView tvReadTime, TextView tvStandfirst, TextView tvTitle, TextView tvTopic) {
        super(viewbinding, view, 0);
        this.cardView = cardView;
        this.ivMedia = ivMedia;
        this.ivThumb = ivThumb;
        this.ivTopicIcon = ivTopicIcon;
        this.tvLabel = tvLabel;
        this.tvLevel = tvLevel;
        this.tvReadTime = tvReadTime;
        this.tvStandfirst = tvStandfirst;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
    }
}
