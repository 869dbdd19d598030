/*
 * A label that opens a context menu of vocabulary sort orders when tapped. setMenuSupported fills
 * menuItems and shows the first label. onCreateContextMenu builds one entry per order from that
 * list, and onMenuItemClick matches the picked id back to an order, updates the label and tells
 * sortCallback. Only the two-argument constructor inflates the layout and sets sortTypeView.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Arrays;


public class SortControlView extends RelativeLayout
        implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    public TextView sortTypeView;
    public final ArrayList<SortOrder> menuItems = new ArrayList<>();
    public SortControlCallback sortCallback;

    public SortControlView(Context context) {
        super(context);
    }

    public SortControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_sort_control, this, true);
        sortTypeView = view.findViewById(R.id.sort_type);
        // The tap lands on the inflated child. Building its context menu also collects items from
        // its parents, including the listener this view sets in onFinishInflate.
        view.setOnClickListener(v -> v.showContextMenu());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnCreateContextMenuListener(this);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Menu positions follow list order, so entries appear in the order setMenuSupported
        // received them.
        int order = 0;
        for (SortOrder sortOrder : menuItems) {
            menu.add(Menu.NONE, sortOrder.itemId, order++, sortOrder.labelRes).setOnMenuItemClickListener(this);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        for (SortOrder sortOrder : menuItems) {
            // Ids are ordinal + 1, so id 1 is SAVE_NEWEST. An id not in menuItems falls through to
            // return false.
            if (item.getItemId() == sortOrder.itemId) {
                Context c = getContext();
                String text = c.getString(sortOrder.labelRes);
                sortTypeView.setText(text);

                // With no callback only the label changes.
                if (sortCallback != null) {
                    sortCallback.onSortSelected(sortOrder);
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the label; sortCallback is not told.
     */
    public void setCurType(SortOrder sortOrder) {
        sortTypeView.setText(sortOrder.labelRes);
    }

    public void setMenuSupported(SortOrder... sortOrders) {
        // Replaces the previous list. At least one order must be passed, since get(0) on an empty
        // list throws IndexOutOfBoundsException.
        menuItems.clear();
        menuItems.addAll(Arrays.asList(sortOrders));
        sortTypeView.setText(menuItems.get(0).labelRes);
    }

    public void setOnSortControlCallback(SortControlCallback listener) {
        this.sortCallback = listener;
    }

    /** Told the order picked from the menu (HeaderListVocabView passes it to its listener). */
    public interface SortControlCallback {
        void onSortSelected(SortOrder option);
    }

    /** The vocabulary list orders the control offers; itemId is the menu item's id, labelRes its label. */
    public enum SortOrder {
        SAVE_NEWEST(R.string.vocab_sort_recent),
        SAVE_OLDEST(R.string.vocab_sort_oldest),
        TIME_LEARN_REVIEW(R.string.vocab_sort_review_time),
        NOT_LEARN(R.string.vocab_sort_not_learned),
        NAME_A_Z(R.string.vocab_sort_a_z),
        NAME_Z_A(R.string.vocab_sort_z_a);

        /**
         * ordinal() + 1 gives ids 1 to 6, keeping every id away from 0, the value of Menu.NONE.
         */
        public final int itemId = ordinal() + 1;
        public final int labelRes;

        SortOrder(int labelRes) {
            this.labelRes = labelRes;
        }
    }
}
