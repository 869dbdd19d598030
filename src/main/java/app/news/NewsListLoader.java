package app.news;

import android.content.Context;

import com.evvotec.englisheveryday.entities.WebsiteCategories;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

/**
 * Presenter whose paged data source supplies WebsiteCategories items to the list view.
 */
public class NewsListLoader extends RecyclerListPresenter<WebsiteCategories> {
  public NewsListLoader(Context context, RecyclerListView view) {
    super(context, view);
  }

  @Override
  protected PagedDataSource<WebsiteCategories> createModel() {
    // A new observer is made each time the presenter asks for a model.
    return new WebsiteCategoriesObserver();
  }

}
