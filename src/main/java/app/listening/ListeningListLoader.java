/*
 * Presenter for the listening screen whose model is a ListeningListData built on the API from
 * ApiFactory; refreshing and view callbacks come from RefreshPresenter.
 */
package app.listening;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class ListeningListLoader extends RefreshPresenter<ListeningListData> {

    public ListeningListLoader(Context context, RefreshView<ListeningListData> refreshView) {
        super(context, refreshView);
    }

    @Override
    protected ListeningListData createModel() {
        return new ListeningListData(ApiFactory.getApi());
    }
}
