/*
 * Abstract data-binding base holding a header view, an action list and a RecyclerView from the
 * layout; the 2 passed up is ViewDataBinding's count of observable local fields, and the
 * constructor leaves delegate unset.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerItemHolder extends ViewDataBinding {
    public final View headerView;
    public PurchaseViewModel delegate;
    public final ActionList actions;
    public final RecyclerView recyclerView;

    public RecyclerItemHolder(DataBindingComponent component, View view, View view2, ActionList bottomSheetActionList, RecyclerView recyclerView) {
        super(component, view, 2);
        this.headerView = view2;
        this.actions = bottomSheetActionList;
        this.recyclerView = recyclerView;
    }
}
