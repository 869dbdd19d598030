/*
 * Presenter for one pack's detail: it keeps the pack id it was built with and passes it, with the
 * API from ApiFactory, to each PackDetailData it creates.
 */
package app.listening;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class PackDetailLoader extends RefreshPresenter<PackDetailData> {

    private String packId;

    public PackDetailLoader(Context context, String packId, RefreshView<PackDetailData> refreshView) {
        super(context, refreshView);
        this.packId = packId;
    }

    @Override
    protected PackDetailData createModel() {
        return new PackDetailData(ApiFactory.getApi(), packId);
    }
}
