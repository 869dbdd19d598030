package unnamed;

import com.evvotec.englisheveryday.entities.Video;

/**
 * The screen a channel's video list (ChannelVideoAdapter) reports a tapped video to, with the
 * row's place on screen: its horizontal centre, its top and its height.
 */
public interface VideoListHost {
    void onVideoClick(Video video, int centerX, int top, int height);
}
