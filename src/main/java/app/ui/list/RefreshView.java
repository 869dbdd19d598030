/*
 * View contract that receives the loaded data source.
 */
package app.ui.list;

import ui.BaseView;

import app.presenter.BaseDataSource;

public interface RefreshView<UC extends BaseDataSource> extends BaseView {
    void onDataLoaded(UC model);
}
