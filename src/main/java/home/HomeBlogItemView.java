/*
 * Presenter for a recycler list of HomeBlogItem. It backs the list with a HomeBlogLoader built on
 * the shared API from ApiFactory.
 */
package home;

import android.content.Context;

import app.feed.HomeBlogLoader;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;

public class HomeBlogItemView extends RecyclerListPresenter<HomeBlogItem> {

  private HomeBlogLoader blogPresenter;

  public HomeBlogItemView(Context context, RecyclerListView listView) {
    super(context, listView);
  }

  @Override
  protected PagedDataSource<HomeBlogItem> createModel() {
    // Keeps the loader in a field as well as returning it as the list's paged data source.
    blogPresenter = new HomeBlogLoader(ApiFactory.getApi());
    return blogPresenter;
  }
}
