/*
 * Holds a single YouTube channel mapper factory, created once when the class is first loaded and
 * shared statically.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.video.YoutubeChannelMapper_Factory;

public abstract class MapperFactories2 {
    public static final YoutubeChannelMapper_Factory youtubeChannelMapperFactory;

    static {
        youtubeChannelMapperFactory = new YoutubeChannelMapper_Factory();
    }
}
