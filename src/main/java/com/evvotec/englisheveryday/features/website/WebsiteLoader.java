/*
 * Presenter for the website list screen. Its only override builds the UnitRequest model from the
 * shared API, and the rest of the loading cycle is inherited from RefreshPresenter.
 */
package com.evvotec.englisheveryday.features.website;

import android.content.Context;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;
import app.web.data.UnitRequest;

import com.evvotec.englisheveryday.ApiFactory;

public class WebsiteLoader extends RefreshPresenter<UnitRequest> {
    public WebsiteLoader(Context context, RefreshView<UnitRequest> view) {
        super(context, view);
    }

    @Override
    protected UnitRequest createModel() {
        return new UnitRequest(ApiFactory.getApi());
    }
}
