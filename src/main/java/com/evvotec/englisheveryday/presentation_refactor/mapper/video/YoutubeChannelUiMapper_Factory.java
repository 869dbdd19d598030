package com.evvotec.englisheveryday.presentation_refactor.mapper.video;

import unnamed.ChannelInfoMapper;
import unnamed.YoutubeChannelUiMapperHolder;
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
}
