/*
 * Abstract data-binding base holding final references to two cards, two linear layouts, two
 * constraint layouts, an image and a text view, all passed in once by a subclass constructor. The
 * protected viewModel is a PurchaseViewModel, and subclasses must implement setViewModel to store
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.billing.PurchaseViewModel;

public abstract class ItemCardsBinding extends ViewDataBinding {

    /**
     * Fields take different names from the parameters; for example, bodyLayout is stored as
     * layoutTop, headerLayout as containerOne and timeText as titleView.
     */
    protected ItemCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, CardView cardTwo, LinearLayout bodyLayout, LinearLayout footerLayout, ConstraintLayout headerLayout, ImageView imgThird, ConstraintLayout layoutView, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardOne;
        this.cardSecond = cardTwo;
        this.layoutTop = bodyLayout;
        this.layoutBottom = footerLayout;
        this.containerOne = headerLayout;
        this.avatarView = imgThird;
        this.containerTwo = layoutView;
        this.titleView = timeText;
    }

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutBottom;

    public final ConstraintLayout containerOne;

    public final ImageView avatarView;

    public final ConstraintLayout containerTwo;

    public final TextView titleView;

    protected PurchaseViewModel viewModel;

    public abstract void setViewModel(PurchaseViewModel viewModel);

}
