/*
 * Holds typed references to the views of a detail card layout plus a HomeViewModel slot, as the
 * abstract base of a data binding class. A subclass resolves the inflated layout, passes every
 * view to the protected constructor and implements setViewModel to store the model and schedule a
 * rebind. The view fields are public and final, so callers read views directly instead of
 * searching the hierarchy. Nothing here writes to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.HomeViewModel;

/**
 * Extends ViewDataBinding, so dirty tracking, rebind scheduling and executeBindings come from the
 * library base and from whichever subclass implements the abstract setter.
 */
public abstract class DetailCardBindingBase extends androidx.databinding.ViewDataBinding {

    // variables
    protected HomeViewModel viewModel;

    // views
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    /**
     * The three action views are typed as AppCompatImageView while the icons above are plain
     * ImageView, so AppCompat-specific methods are reachable without a cast only on these three.
     */
    @NonNull
    public final AppCompatImageView firstAction;
    @NonNull
    public final AppCompatImageView secondAction;
    @NonNull
    public final AppCompatImageView thirdAction;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ConstraintLayout secondContainer;
    /**
     * These text views are references only; any text they show is set by a subclass's bindings or
     * by callers.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;

    //setters

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    protected DetailCardBindingBase(Object component, View root, int localFieldCount
                                                    , LinearLayout firstRow
                                                    , LinearLayout secondRow
                                                    , LinearLayout thirdRow
                                                    , CardView firstCard
                                                    , ConstraintLayout firstContainer
                                                    , ImageView firstIcon
                                                    , ImageView secondIcon
                                                    , ImageView thirdIcon
                                                    , AppCompatImageView firstAction
                                                    , AppCompatImageView secondAction
                                                    , AppCompatImageView thirdAction
                                                    , LinearLayout bottomRow
                                                    , CardView secondCard
                                                    , ConstraintLayout secondContainer
                                                    , TextView titleText
                                                    , TextView subtitleText
                                                    , TextView descriptionText
                                                    , TextView valueText
                                                    , TextView dateText
                                                    , TextView timeText
                                                    , TextView statusText
                                                    , TextView countText
                                                    , TextView labelText
                                                    , TextView noteText
                                ) {
        // Hands the binding component, root view and count of observed fields to ViewDataBinding,
        // which sizes its listener table from localFieldCount.
        super(component, root, localFieldCount);
        // Each final field is assigned once here, so a view reference stays fixed for the life of
        // the binding.
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstCard = firstCard;
        this.firstContainer = firstContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.bottomRow = bottomRow;
        this.secondCard = secondCard;
        this.secondContainer = secondContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.labelText = labelText;
        this.noteText = noteText;
    }

}
