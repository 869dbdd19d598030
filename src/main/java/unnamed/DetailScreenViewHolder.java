/*
 * Data-binding holder for a detail screen layout: it keeps public final references to the layout's
 * views, each handed in once by the constructor, plus a mutable StatsViewModel slot. How a model
 * is applied is left to subclasses through the abstract bindState. Callers read views straight
 * from these fields and hand state over through bindState.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public abstract class DetailScreenViewHolder extends ViewDataBinding {
    public final ImageView heroImage;
    public final LinearLayout bodyContainer;
    public final TextView bodyText;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final TextView countText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView noteText;
    /**
     * The only non-final field; the constructor never sets it, so it stays null until a model is
     * assigned.
     */
    public StatsViewModel stateModel;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final ImageView thumbnailOne;
    public final ImageView thumbnailTwo;
    /**
     * A child binding object rather than a View, so its views are reached through that binding's
     * own fields.
     */
    public final StatusLayoutBinding statusView;
    public final NestedScrollView scrollArea;
    public final Button primaryButton;
    public final TextView captionText;
    public final CardView summaryCard;
    public final LinearLayout footerContainer;
    public final TextView footerText;
    public final LinearLayout headerContainer;
    public final TextView actionText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters are ordered differently from the field declarations: the first three
     * LinearLayouts become header, body and footer containers, the three plain ImageViews become
     * heroImage, thumbnailOne and thumbnailTwo, and textView through textView11 map in turn to
     * titleText through footerText. Swapping two arguments of the same type still compiles but
     * wires the wrong view.
     */
    public DetailScreenViewHolder(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, Button button, LinearLayout linearLayout3, CardView cardView, ImageView imageView, ImageView imageView2, ImageView imageView3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, StatusLayoutBinding statusLayoutBinding, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        // The last argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here two.
        super(bindingComponent, view, 2);
        this.headerContainer = linearLayout;
        this.bodyContainer = linearLayout2;
        this.primaryButton = button;
        this.footerContainer = linearLayout3;
        this.summaryCard = cardView;
        this.heroImage = imageView;
        this.thumbnailOne = imageView2;
        this.thumbnailTwo = imageView3;
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageView2;
        this.iconThree = appCompatImageView3;
        this.iconFour = appCompatImageView4;
        this.rowOne = linearLayout4;
        this.rowTwo = linearLayout5;
        this.rowThree = linearLayout6;
        this.statusView = statusLayoutBinding;
        this.rootLayout = constraintLayout;
        this.scrollArea = nestedScrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.bodyText = textView3;
        this.captionText = textView4;
        this.priceText = textView5;
        this.dateText = textView6;
        this.timeText = textView7;
        this.countText = textView8;
        this.noteText = textView9;
        this.actionText = textView10;
        this.footerText = textView11;
    }

    public abstract void bindState(StatsViewModel statsViewModel);
}
