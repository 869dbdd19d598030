package com.evvotec.englisheveryday.widgets.home;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

/**
 * Wraps a listener and a video so that handleVideoAction can be passed wherever a VoidAction is
 * expected.
 */
public final class HomeVideoItemInvokeC implements VoidAction {
  public final HomeVideoItemView.VideoItemClickListener listener;
  
  public final Video video;
  
  public HomeVideoItemInvokeC(HomeVideoItemView.VideoItemClickListener paramVideoItemClickListener, Video paramVideo) {
    this.listener = paramVideoItemClickListener;
    this.video = paramVideo;
  }
  
  @Override
  public final void invoke() {
    HomeVideoItemView.VideoItemClickListener.handleVideoAction(this.listener, this.video);
  }
}
