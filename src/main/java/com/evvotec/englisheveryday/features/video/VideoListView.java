package com.evvotec.englisheveryday.features.video;

import app.ui.list.RefreshView;
import com.evvotec.englisheveryday.entities.HiddenWord;
import content.DeviceRegisterRequest;

/**
 * View contract for the video list screen.
 */
public interface VideoListView extends RefreshView<DeviceRegisterRequest> {
    void showVideos(HiddenWord data);

    void setLoading(boolean isLoading);
}
