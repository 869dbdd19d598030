/*
 * Abstract data-binding class for a mock row card. The constructor takes the card's root view plus
 * thirteen child views and passes the root to ViewDataBinding with a local field count of zero. It
 * keeps each child in a public final field, so subclasses and users of the binding reach the views
 * directly without lookups. The bound item is kept apart from the views in a mutable field that
 * bindState, left to subclasses, receives.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a mock row card: holds its views and the bound item.
 */
public abstract class IeltsMockViewHolder extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView scoreView;
    public final TextView timeView;
    public final TextView progressView;
    public final TextView statusView;
    public final AppCompatTextView badgeView;
    public final TextView noteView;
    public final TextView footerView;
    public final TextView actionView;
    /**
     * The base class never assigns this field, so it stays null until a subclass or caller sets
     * it.
     */
    public TransactionPackageItem uiState;

    /**
     * Each concrete binding decides how the given TransactionPackageItem maps onto the views held
     * above.
     */
    public abstract void bindState(TransactionPackageItem uiState);

    public IeltsMockViewHolder(DataBindingComponent dataBindingComponent, View itemView, AppCompatImageView iconView, LinearLayout container, ConstraintLayout rootLayout, TextView titleView, TextView detailView, TextView scoreView, TextView timeView, TextView progressView, TextView statusView, AppCompatTextView badgeView, TextView noteView, TextView footerView, TextView actionView) {
        // The zero is the count of observable local fields, so this base binding registers no
        // observed variables of its own.
        super(dataBindingComponent, itemView, 0);
        this.iconView = iconView;
        this.container = container;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.detailView = detailView;
        this.scoreView = scoreView;
        this.timeView = timeView;
        this.progressView = progressView;
        this.statusView = statusView;
        this.badgeView = badgeView;
        this.noteView = noteView;
        this.footerView = footerView;
        this.actionView = actionView;
    }
}
