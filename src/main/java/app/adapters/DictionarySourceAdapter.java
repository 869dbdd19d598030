/*
 * Shows a reorderable list of dictionary sources in a RecyclerView, where each row has a drag
 * handle and an enable switch. Items are cast to DictionarySource, so the list must hold only that
 * type despite its HasTitle bound. getItemViewType picks type 0, a placeholder layout that
 * onBindViewHolder leaves unbound, or type 1, a full row bound to its source. Pressing the handle
 * asks dragListener to start a drag, and the touch helper then calls onItemMove, which swaps
 * entries in the shared list. Toggling the switch updates the item and calls switchListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppPrefs;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.HasTitle;
import com.evvotec.englisheveryday.features.dictionary.OnDataChangedListener;
import com.evvotec.englisheveryday.widgets.DictOrderItemView;

import app.adapter.BaseHomeViewHolder;
import app.touch.OnStartDragListener;
import app.touch.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public class DictionarySourceAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> implements ItemTouchHelperAdapter {

    private LayoutInflater inflater;
    private List<? extends HasTitle> items;
    private final OnStartDragListener dragListener;
    private final OnDataChangedListener switchListener;

    public DictionarySourceAdapter(List<? extends HasTitle> items, OnStartDragListener dragListener, OnDataChangedListener switchListener) {
        this.items = items;
        this.dragListener = dragListener;
        this.switchListener = switchListener;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Swaps the two entries in the caller's list in place and notifies the adapter so the row
     * animates; returning true reports the move as done. No change callback fires here, so the new
     * order is visible only through the shared list.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind or view-type call happens with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        DictionarySource item = (DictionarySource) items.get(position);
        // Returns type 1 when isWebOxEnabled() is true or the item is the default dictionary,
        // otherwise type 0. For example, with the option off and a non-default item the expression
        // is !(false || false), which gives 0.
        return !(AppPrefs.getInstance().isWebOxEnabled() || item.isDefaultDict()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final BaseHomeViewHolder holder, int position) {
        if (holder.getViewType() == 1) {
            final DictionarySource item = (DictionarySource) items.get(position);
            DictOrderItemView view = (DictOrderItemView) holder.getContentView();
            view.bindSource(item);
            // Pressing on the image starts a drag through dragListener; returning false leaves the
            // event unconsumed for other handlers.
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
            // The listener is set again on each bind and replaces the previous one, so a recycled
            // row updates the item it currently shows.
            view.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only changes made while the button is pressed count, so programmatic
                    // setChecked calls neither alter the item nor fire the callback.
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
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.dict_order_become_pro_item_layout, parent, false);
                return new BaseHomeViewHolder(view);
            case 1:
                view = inflater.inflate(R.layout.dict_order_item_layout, parent, false);
                return new BaseHomeViewHolder(view);
        }
        // Any other view type falls back to the full row layout.
        view = inflater.inflate(R.layout.dict_order_item_layout, parent, false);
        return new BaseHomeViewHolder(view);
    }
}
