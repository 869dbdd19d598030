/*
 * Contract for a view that stores and returns the ExpandableMenuItem it displays.
 */
package unnamed;

public interface MenuItemView {
    void setItemData(ExpandableMenuItem itemData);

    ExpandableMenuItem getItemData();
}
