/*
 * List presenter for one writer's detail. createModel builds a WriterInfoRequest for the stored
 * writer id, and getWriterInfo exposes the writer info held by that request.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import writerdata.WriterInfoRequest;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

public class WriterInfoLoader extends RecyclerListPresenter<WriterStatusItem> {

    private WriterInfoRequest infoLoader;

    private String writerId;

    public WriterInfoLoader(Context context, String writerId, RecyclerListView contentView) {
        super(context, contentView);
        this.writerId = writerId;
    }

    @Override
    protected PagedDataSource<WriterStatusItem> createModel() {
        infoLoader = new WriterInfoRequest(ApiFactory.getApi(), writerId);
        return infoLoader;
    }

    public WriterInfo getWriterInfo() {
        // Returns null until createModel has run. After that it returns whatever the request
        // holds, which may itself be null.
        if (infoLoader == null) {
            return null;
        }
        return infoLoader.getWriterInfo();
    }
}
