package com.evvotec.englisheveryday.widgets.home;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

/**
 * Wraps a listener and a video so that handleAlternateVideoAction can be passed wherever a
 * VoidAction is expected.
 */
public final class HomeVideoItemInvokeD implements VoidAction {
  public final HomeVideoItemView.VideoItemClickListener listener;
  
  public final Video video;
  
  public HomeVideoItemInvokeD(HomeVideoItemView.VideoItemClickListener paramVideoItemClickListener, Video paramVideo) {
    this.listener = paramVideoItemClickListener;
    this.video = paramVideo;
  }
  
  @Override
  public final void invoke() {
    HomeVideoItemView.VideoItemClickListener.handleAlternateVideoAction(this.listener, this.video);
  }
}
