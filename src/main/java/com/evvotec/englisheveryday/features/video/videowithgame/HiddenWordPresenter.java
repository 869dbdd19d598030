/*
 * Drives a HiddenWordListView from a HiddenWordLoader made in createModel for one video and level,
 * tagged with the device's Android ID. Each loader data change pushes the loader's current word to
 * the view. An ApiException2 with code 4 turns the view's loading state off, and other errors get
 * no handling here.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import util.CommonUtils;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;

import app.error.ApiException2;
import loaders.HiddenWordLoader;
import app.ui.list.RefreshPresenter;

public class HiddenWordPresenter extends RefreshPresenter<HiddenWordLoader> {

    private String videoId;
    private HiddenWordListView view;
    /**
     * Kept in a field so the data-change callback can read the current word from the loader that
     * createModel made last.
     */
    private HiddenWordLoader loader;
    private int level;

    public HiddenWordPresenter(Context context, HiddenWordListView view, String videoId, int level) {
        super(context, view);
        this.videoId = videoId;
        this.view = view;
        this.level = level;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadModel() {
        super.loadModel();
    }

    @Override
    protected HiddenWordLoader createModel() {
        loader = new HiddenWordLoader(ApiFactory.getApi(), videoId, level, CommonUtils.getAndroidId(getContext()));
        // The callback runs on every data change and reads whichever word the loader holds at that
        // moment.
        loader.setDataChangeListener(() -> view.showWord(loader.getCurrentWord()));
        loader.setStateListener(exception -> {
            if (exception instanceof ApiException2) {
                ApiException2 exception2 = (ApiException2) exception;
                // Only this exact code reaches the view; any other ApiException2 code, or any
                // other exception type, leaves the loading state as it is.
                if (exception2.getCode() == 4) {
                    view.setLoading(false);
                }
            }
        });
        return loader;
    }
}
