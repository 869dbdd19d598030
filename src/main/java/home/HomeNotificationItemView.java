/*
 * Presenter for a recycler list of HomeNotificationItem. It creates a HomeNotificationLoader on
 * the API from ApiFactory and returns it as the paged data source.
 */
package home;

import android.content.Context;

import app.feed.HomeNotificationLoader;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;

public class HomeNotificationItemView extends RecyclerListPresenter<HomeNotificationItem> {

  private HomeNotificationLoader notificationPresenter;

  public HomeNotificationItemView(Context context, RecyclerListView listView) {
    super(context, listView);
  }

  @Override
  protected PagedDataSource<HomeNotificationItem> createModel() {
    // The loader is also kept in a field; a new one replaces it on each createModel call.
    notificationPresenter = new HomeNotificationLoader(ApiFactory.getApi());
    return notificationPresenter;
  }
}
