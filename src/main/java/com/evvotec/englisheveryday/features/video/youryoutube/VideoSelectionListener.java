/*
 * Callback that receives a chosen video's id, title and thumbnail.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

public interface VideoSelectionListener {
    void onVideoSelected(final String id, final String title, final String thumb);
}
