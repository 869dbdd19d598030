/*
 * Feeds a list view with the visible items of the presenter's menu while leaving out the currently
 * expanded item. updateSelection finds that item's position among the visible items and keeps it
 * in selectedIndex, or -1 when there is none. getCount and getItem use the index to shrink the
 * count by one and step over the hidden slot. notifyDataSetChanged recomputes the index first, so
 * it has to be called whenever the expanded item or the visible items change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.new4english.learnenglish.R;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {

    public final ExpandedMenuPresenter menuPresenter;

    public int selectedIndex;

    public MenuListAdapter(ExpandedMenuPresenter expandedMenuPresenter) {
        this.menuPresenter = expandedMenuPresenter;
        this.selectedIndex = -1;
        // Computing the index here keeps getCount and getItem consistent from the very first
        // query.
        updateSelection();
    }

    public final void updateSelection() {
        ActionMenuState actionMenuState = this.menuPresenter.menu;
        ExpandableMenuItem expandedItem = actionMenuState.expandedItem;
        if (expandedItem != null) {
            actionMenuState.refreshItems();
            ArrayList arrayList = actionMenuState.visibleItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Matches by identity, not by equals.
                if (((ExpandableMenuItem) arrayList.get(i)) == expandedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        // Reached when nothing is expanded or the expanded item is not among the visible items.
        this.selectedIndex = -1;
    }

    @Override
    public final ExpandableMenuItem getItem(int i) {
        ExpandedMenuPresenter expandedMenuPresenter = this.menuPresenter;
        ActionMenuState actionMenuState = expandedMenuPresenter.menu;
        actionMenuState.refreshItems();
        ArrayList arrayList = actionMenuState.visibleItems;
        expandedMenuPresenter.getClass();
        int i2 = this.selectedIndex;
        // Positions at or after the hidden item shift up by one. Example: visible A, B, C with B
        // expanded gives selectedIndex 1; position 0 returns A and position 1 returns C.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (ExpandableMenuItem) arrayList.get(i);
    }

    @Override
    public final int getCount() {
        ExpandedMenuPresenter expandedMenuPresenter = this.menuPresenter;
        ActionMenuState actionMenuState = expandedMenuPresenter.menu;
        actionMenuState.refreshItems();
        int size = actionMenuState.visibleItems.size();
        expandedMenuPresenter.getClass();
        if (this.selectedIndex < 0) {
            return size;
        }
        // One visible item is hidden, so the count drops by one.
        return size - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Only a missing convertView is inflated; recycled views are reused, and the cast below
        // expects the layout root to be a MenuItemView.
        if (view == null) {
            view = this.menuPresenter.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) view).setItemData(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed before observers are told, because they query getCount and
        // getItem again right away.
        updateSelection();
        super.notifyDataSetChanged();
    }
}
