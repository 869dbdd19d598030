/*
 * View contract for list screens: takes the paged source and toggles the refresh spinner.
 */
package app.ui.list;

import ui.BaseView;

import app.presenter.PagedDataSource;

public interface RecyclerListView extends BaseView {
    void onItemsLoaded(PagedDataSource<?> model);

    void setRefreshing(boolean refreshing);
}
