/*
 * Abstract data binding for a package card that shows a title, prices, a discount badge and a
 * best-choice label. It holds nine view references and two layout variables, a context and a
 * package item. The generated subclass implements the setters and writes the views.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.transaction.TransactionPackageItem;

public abstract class TranslationItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView bestChoiceView;
    public final TextView discountView;
    public final TextView labelView;
    public final TextView strikePriceView;
    public final AppCompatTextView titleView;
    public final TextView originalPriceView;
    public final TextView priceView;
    /**
     * Written only by the subclass's setContext and read back through getContext.
     */
    protected Context context;
    /**
     * Assigned by the subclass's setItem, which also marks the item dirty. This is the value
     * executeBindings reads.
     */
    protected TransactionPackageItem item;
    protected TranslationItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView, TextView bestChoiceView, TextView discountView, TextView labelView, TextView strikePriceView, AppCompatTextView titleView, TextView originalPriceView, TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.bestChoiceView = bestChoiceView;
        this.discountView = discountView;
        this.labelView = labelView;
        this.strikePriceView = strikePriceView;
        this.titleView = titleView;
        this.originalPriceView = originalPriceView;
        this.priceView = priceView;
    }
    /**
     * Implementations decide whether a new value triggers a rebind.
     */
    public abstract void setContext(Context context);
    public abstract void setItem(TransactionPackageItem item);

    public Context getContext() {
        return context;
    }

    public TransactionPackageItem getItem() {
        return item;
    }
}
