/*
 * Refresh presenter whose model is a new FavoriteLoader on the API from ApiFactory; unlike the
 * list presenters, it keeps no reference to it.
 */
package home;

import android.content.Context;

import app.feed.FavoriteLoader;
import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

import com.evvotec.englisheveryday.ApiFactory;

public class HomeDataView extends RefreshPresenter<FavoriteLoader> {

  public HomeDataView(Context context, RefreshView<FavoriteLoader> listView) {
    super(context, listView);
  }

  @Override
  protected FavoriteLoader createModel() {
    return new FavoriteLoader(ApiFactory.getApi());
  }

}
