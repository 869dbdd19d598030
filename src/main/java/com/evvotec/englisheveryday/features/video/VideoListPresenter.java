/*
 * Drives a list of videos for one channel. createModel builds a DeviceRegisterRequest data source
 * from the API, the channel id, the device's Android id and the current filter, then wires its
 * listeners to the VideoListView. A data change pushes getResult2 to showVideos, and a state
 * change carrying ApiException2 with code 4 turns the loading indicator off. setFilter stores a
 * new filter and reloads.
 */
package com.evvotec.englisheveryday.features.video;

import android.content.Context;

import app.error.ApiException2;
import app.error.AppException;
import app.newsapi.DeviceActionRequest;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.ui.list.RefreshPresenter;
import com.evvotec.englisheveryday.ApiFactory;
import content.DeviceRegisterRequest;
import util.CommonUtils;

public class VideoListPresenter extends RefreshPresenter<DeviceRegisterRequest> {
    private String channelId;
    private String filter;
    private VideoListView view;
    private DeviceActionRequest repository;
    private DeviceRegisterRequest dataSource;

    public VideoListPresenter(Context context, VideoListView view, String channelId, String filter) {
        super(context, view);
        this.channelId = channelId;
        this.filter = filter;
        this.view = view;
        this.repository = new DeviceActionRequest(ApiFactory.getApi());
    }

    /**
     * repository is built only in the constructor; its listeners are cleared here after the
     * parent's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (repository != null) {
            repository.clearListeners();
        }
    }

    @Override
    public void loadModel() {
        super.loadModel();
    }

    @Override
    protected DeviceRegisterRequest createModel() {
        // The filter field is read here, not the constructor argument, so a filter set through
        // setFilter reaches every data source created afterwards.
        dataSource = new DeviceRegisterRequest(ApiFactory.getApi(), channelId, CommonUtils.getAndroidId(context), filter);

        // The listener reads the dataSource field when it fires, so it reports whatever source
        // that field holds at that moment.
        dataSource.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                view.showVideos(dataSource.getResult2());
            }
        });

        dataSource.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                if (state instanceof ApiException2) {
                    // Only code 4 stops loading here; other codes and other exception types leave
                    // the view's loading state alone.
                    if (((ApiException2) state).getCode() == 4) {
                        view.setLoading(false);
                    }
                }
            }
        });

        return dataSource;
    }

    public void setFilter(String filter) {
        // Stored before reloading, so any model built by the reload sees the new value.
        this.filter = filter;
        reload();
    }
}
