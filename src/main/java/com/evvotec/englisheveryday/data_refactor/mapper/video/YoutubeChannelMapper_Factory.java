/*
 * Provides ChannelMapper instances for injection; each get() builds a new one through
 * newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.mapper.video;

import unnamed.ChannelMapper;
import unnamed.MapperFactories2;
import javax.inject.Provider;

public final class YoutubeChannelMapper_Factory implements Provider {
  @Override
  public ChannelMapper get() {
    return newInstance();
  }

  public static YoutubeChannelMapper_Factory create() {
    // Reads the factory from a static field of MapperFactories2 instead of creating one.
    return MapperFactories2.youtubeChannelMapperFactory;
  }

  public static ChannelMapper newInstance() {
    return new ChannelMapper(0);
  }
}
