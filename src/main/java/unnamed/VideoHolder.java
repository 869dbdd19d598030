/*
 * Mutable holder for one Video reference, null until assigned.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Video;

public final class VideoHolder {
   public Video video;
}
