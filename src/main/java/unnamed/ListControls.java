/*
 * Lets a list screen be driven through lifecycle signals, an enabled flag, query text and sort
 * order.
 */
package unnamed;

public interface ListControls {
    void onCancel();
    void onDismiss();
    void onLoading();
    void onRefresh();
    void onReset();
    void onRetry();
    void setEnabled(boolean enabled);
    void setQuery(String query);
    void setSortOrder(SortOrder sortOrder);

}
