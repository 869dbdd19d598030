/*
 * Presenter for the pack detail screen: it keeps the pack id given at construction and, whenever
 * the base presenter asks for a model, creates a new ItemDetailLoader over the shared API for that
 * id.
 */
package com.evvotec.englisheveryday.features.video;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import content.ItemDetailLoader;
import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class VideoPackDetailLoader extends RefreshPresenter<ItemDetailLoader> {
    private String packId;

    public VideoPackDetailLoader(Context context, String packId, RefreshView<ItemDetailLoader> view) {
        super(context, view);
        this.packId = packId;
    }

    @Override
    protected ItemDetailLoader createModel() {
        return new ItemDetailLoader(ApiFactory.getApi(), packId);
    }
}
