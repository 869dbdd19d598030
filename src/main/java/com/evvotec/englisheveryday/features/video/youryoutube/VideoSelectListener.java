/*
 * Callback that receives a clicked video together with three integers.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import com.evvotec.englisheveryday.entities.Video;

public interface VideoSelectListener {
    void onVideoClicked(Video video, int firstValue, int secondValue, int thirdValue);
}
