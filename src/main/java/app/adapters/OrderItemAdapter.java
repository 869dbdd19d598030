/*
 * Shows a reorderable list of titled items in a RecyclerView, with one row layout per item that
 * shows only the title. Touching a row's image starts a drag through dragListener. The touch
 * helper's onItemMove then swaps entries in the list passed to the constructor, so the caller
 * reads the new order from that same list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.HasTitle;
import com.evvotec.englisheveryday.widgets.OrderItemView;

import app.adapter.BaseHomeViewHolder;
import app.touch.OnStartDragListener;
import app.touch.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> implements ItemTouchHelperAdapter {

    private LayoutInflater inflater;

    private final OnStartDragListener dragListener;

    private List<? extends HasTitle> items;

    public OrderItemAdapter(List<? extends HasTitle> items, OnStartDragListener dragListener) {
        this.items = items;
        this.dragListener = dragListener;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps in place and notifies the move for animation; no other listener is told.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final BaseHomeViewHolder holder, int position) {
        // Items are read only through HasTitle, so any titled type can be shown.
        HasTitle item = items.get(position);
        OrderItemView view = (OrderItemView) holder.getContentView();
        view.setTitle(item.getTitle());
        // An ACTION_DOWN on the image starts the drag; returning false lets the event continue to
        // other handlers.
        view.getImageView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;

            }
        });
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created lazily from the first parent's context and kept for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view;
        view = inflater.inflate(R.layout.order_item_layout, parent, false);
        return new BaseHomeViewHolder(view);
    }
}
