/*
 * Adapts a menu's items into list rows. It leaves out the item at excludedIndex, which is the
 * menu's expanded item, and draws a divider wherever the group id changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuPopupAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final ActionMenuState menu;
    public final boolean useFullList;
    /**
     * Holds -1 when nothing is excluded. Otherwise it holds the position of the expanded item in
     * the full item list.
     */
    public int excludedIndex = -1;

    public MenuPopupAdapter(ActionMenuState menu, LayoutInflater inflater, boolean useFullList, int itemLayoutRes) {
        this.useFullList = useFullList;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        // The index must be known before getCount or getItem is first called.
        findExpandedIndex();
    }

    public final void findExpandedIndex() {
        ActionMenuState actionMenuState = this.menu;
        ExpandableMenuItem expandableMenuItem = actionMenuState.expandedItem;
        // With no expanded item, or one that is not found in the list, the loop falls through to
        // -1.
        if (expandableMenuItem != null) {
            // Builds the item list before reading it, so the search runs against current items.
            actionMenuState.ensureItemsBuilt();
            ArrayList<ExpandableMenuItem> arrayList = actionMenuState.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == expandableMenuItem) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final ExpandableMenuItem getItem(int i) {
        boolean useFull = this.useFullList;
        ActionMenuState actionMenuState = this.menu;
        ArrayList<ExpandableMenuItem> arrayList;
        if (useFull) {
            actionMenuState.ensureItemsBuilt();
            arrayList = actionMenuState.items;
        } else {
            arrayList = actionMenuState.getVisibleItems();
        }
        int excluded = this.excludedIndex;
        // Positions at or after the excluded slot shift up by one. For example, with items A, B,
        // C, D and excludedIndex 2, positions 0, 1 and 2 return A, B and D.
        return arrayList.get((excluded < 0 || i < excluded) ? i : i + 1);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        boolean useFull = this.useFullList;
        ActionMenuState actionMenuState = this.menu;
        ArrayList<ExpandableMenuItem> arrayList;
        if (useFull) {
            actionMenuState.ensureItemsBuilt();
            arrayList = actionMenuState.items;
        } else {
            arrayList = actionMenuState.getVisibleItems();
        }
        int excluded = this.excludedIndex;
        // One less than the list size whenever an item is excluded, which matches the shift in
        // getItem.
        return excluded < 0 ? arrayList.size() : arrayList.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(i).groupId;
        int previousIndex = i - 1;
        // Row 0 has no previous row and compares with itself, so it never shows a divider.
        int previousGroupId = previousIndex >= 0 ? getItem(previousIndex).groupId : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.shouldShowGroupDividers() && groupId != previousGroupId);
        MenuItemView menuItemView = (MenuItemView) view;
        // Icon forcing is only ever turned on here, never off.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.setItemData(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The excluded index is recomputed before listeners are told, because the expanded item
        // may have changed.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
