/*
 * Abstract binding base for a screen with a recycler list, an optional block view and an optional
 * included flash-sale binding. It also holds the PurchaseViewModel that FlashSaleBinding assigns
 * and reads while rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PurchaseViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @Nullable
    public final View blockView;
    @Nullable
    public final SingleTextBindingBase flashSaleBlock;
    public final RecyclerView recyclerView;
    /**
     * Null until a subclass setter assigns it.
     */
    protected PurchaseViewModel viewModel;

    protected ListScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View blockView,
            SingleTextBindingBase flashSaleBlock,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blockView = blockView;
        this.flashSaleBlock = flashSaleBlock;
        this.recyclerView = recyclerView;
    }
}
