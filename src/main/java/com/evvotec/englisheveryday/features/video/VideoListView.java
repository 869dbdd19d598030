/*
 * Receives VideoListPresenter's results: showVideos gets a loaded VideoResource, and setLoading
 * switches the loading state.
 */
package com.evvotec.englisheveryday.features.video;

import app.ui.list.RefreshView;
import unnamed.VideoResource;
import content.DeviceRegisterRequest;

public interface VideoListView extends RefreshView<DeviceRegisterRequest> {
    void showVideos(VideoResource data);

    void setLoading(boolean isLoading);
}
