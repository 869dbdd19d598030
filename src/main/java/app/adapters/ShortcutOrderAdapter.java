/*
 * Shows a reorderable list of shortcut items, each with a drag handle and an enable switch, and
 * reports changes through switchListener. Items are cast to ShortCutHomeItem, so the list must
 * hold only that type. Touching the order view starts a drag, and each resulting onItemMove swaps
 * entries in the caller's list and calls onDataChanged. A user toggle of the switch sets the
 * item's enabled flag and also calls onDataChanged.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.HasTitle;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.features.dictionary.OnDataChangedListener;
import com.evvotec.englisheveryday.widgets.ShortcutOrderItemView;

import app.adapter.BaseHomeViewHolder;
import app.touch.OnStartDragListener;
import app.touch.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public class ShortcutOrderAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> implements ItemTouchHelperAdapter {

    private LayoutInflater inflater;
    private List<? extends HasTitle> items;
    private final OnStartDragListener dragListener;
    private final OnDataChangedListener switchListener;

    public ShortcutOrderAdapter(List<? extends HasTitle> items, OnStartDragListener dragListener, OnDataChangedListener switchListener) {
        this.items = items;
        this.dragListener = dragListener;
        this.switchListener = switchListener;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two positions in the caller's list in place and notifies the adapter. It then
        // tells switchListener, when that listener is not null, that the order has changed.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (switchListener != null) {
            switchListener.onDataChanged();
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final BaseHomeViewHolder holder, int position) {
        final ShortCutHomeItem item = (ShortCutHomeItem) items.get(position);
        ShortcutOrderItemView view = (ShortcutOrderItemView) holder.getContentView();
        view.bindItem(item);
        // Only the order view acts as the drag handle; ACTION_DOWN starts the drag, and returning
        // false leaves the event unconsumed.
        view.getOrderView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;

            }
        });
        // Reassigned on every bind, replacing the old listener, so a recycled row writes to the
        // item it now shows.
        view.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The pressed check keeps programmatic state changes from altering the item or
                // firing the callback.
                if (buttonView.isPressed()) {
                    // The item takes the new state first, so the listener sees it.
                    item.setEnable(isChecked);
                    if (switchListener != null) {
                        switchListener.onDataChanged();
                    }
                }
            }
        });
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is cached after the first row is created.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view;
        view = inflater.inflate(R.layout.shortcut_order_item_layout, parent, false);
        return new BaseHomeViewHolder(view);
    }
}
