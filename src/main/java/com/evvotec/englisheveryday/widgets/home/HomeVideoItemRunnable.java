package com.evvotec.englisheveryday.widgets.home;

import com.evvotec.englisheveryday.entities.Video;

/**
 * Wraps a listener and a video so that handlePostedVideoRun can be posted as a Runnable.
 */
public final class HomeVideoItemRunnable implements Runnable {
  public final HomeVideoItemView.VideoItemClickListener listener;
  
  public final Video video;
  
  public HomeVideoItemRunnable(HomeVideoItemView.VideoItemClickListener paramVideoItemClickListener, Video paramVideo) {
    this.listener = paramVideoItemClickListener;
    this.video = paramVideo;
  }
  
  @Override
  public final void run() {
    HomeVideoItemView.VideoItemClickListener.handlePostedVideoRun(this.listener, this.video);
  }
}
