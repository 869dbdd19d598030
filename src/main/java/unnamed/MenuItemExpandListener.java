package unnamed;

/**
 * A listener with two no-argument hooks, for an action view expanding and collapsing.
 */
public interface MenuItemExpandListener {
    void onActionViewCollapsed();
    void onActionViewExpanded();
}
