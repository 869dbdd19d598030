/*
 * Provider that constructs a new ChannelInfoMapper with argument 0 on every get; create returns
 * one factory, built lazily by the holder.
 */
package com.evvotec.englisheveryday.presentation_refactor.mapper.video;

import unnamed.ChannelInfoMapper;
import javax.inject.Provider;

public final class YoutubeChannelUiMapper_Factory implements Provider {
  @Override
  public ChannelInfoMapper get() {
    return newInstance();
  }

  public static YoutubeChannelUiMapper_Factory create() {
    return YoutubeChannelUiMapperHolder.INSTANCE;
  }

  public static ChannelInfoMapper newInstance() {
    return new ChannelInfoMapper(0);
  }

  /**
   * Initialized on the first create call, after which the same factory serves all callers without
   * locking.
   */
  private static final class YoutubeChannelUiMapperHolder {
    private static final YoutubeChannelUiMapper_Factory INSTANCE = new YoutubeChannelUiMapper_Factory();
  }
}
