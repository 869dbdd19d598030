/*
 * Mutable holder that carries a single Chanel reference between callers.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Chanel;

public final class ChannelHolder {
    public Chanel channel;
}
