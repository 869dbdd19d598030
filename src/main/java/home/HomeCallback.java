/*
 * Presenter for a recycler list of HomeItemResponse. It creates a HomeItemsLoader that also
 * receives this presenter, and releases that loader on destroy.
 */
package home;

import android.content.Context;

import app.feed.HomeItemsLoader;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.home.HomeItemResponse;

public class HomeCallback extends RecyclerListPresenter<HomeItemResponse> {

  private HomeItemsLoader bannerPresenter;

  public HomeCallback(Context context, HomeItemListener listener) {
    super(context, listener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy before createModel ran, or a second destroy after the field
    // was cleared.
    if (bannerPresenter != null) {
      bannerPresenter.release();
      bannerPresenter = null;
    }
  }

  @Override
  protected PagedDataSource<HomeItemResponse> createModel() {
    bannerPresenter = new HomeItemsLoader(ApiFactory.getApi(), this);
    return bannerPresenter;
  }
}
