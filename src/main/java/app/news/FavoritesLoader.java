/*
 * RefreshPresenter for FavoritePacksObserver that builds a new model from the API object returned
 * by ApiFactory.getApi(); the context and view go unchanged to the base presenter.
 */
package app.news;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class FavoritesLoader extends RefreshPresenter<FavoritePacksObserver> {
  public FavoritesLoader(Context context, RefreshView<FavoritePacksObserver> view) {
    super(context, view);
  }

  @Override
  protected FavoritePacksObserver createModel() {
    return new FavoritePacksObserver(ApiFactory.getApi());
  }
}
