/*
 * Abstract binding for a review card layout. It holds the root LinearLayout, a CardView and an
 * image view. It also declares bindable review and context values, which subclasses set through
 * the abstract setters and callers read back through the getters.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.entities.KOLReview;

public abstract class KolReviewItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    // variables
    @Bindable
    protected KOLReview review;
    @Bindable
    protected Context context;

    protected KolReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , CardView cardView
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    /**
     * Implementations decide how a new review is recorded, and getReview returns whatever was last
     * stored in the field.
     */
    public abstract void setReview(@Nullable KOLReview review);
    public abstract void setContext(@Nullable Context context);

    /**
     * Returns null until setReview has been called with a value.
     */
    @Nullable
    public KOLReview getReview() {
        return review;
    }

    /**
     * Returns null until setContext has stored a Context.
     */
    @Nullable
    public Context getContext() {
        return context;
    }

}
