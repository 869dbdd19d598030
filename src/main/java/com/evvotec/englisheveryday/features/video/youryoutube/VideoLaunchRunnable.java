/*
 * Wraps one video launch as a Runnable so it can run later. The constructor captures the fragment,
 * the video and three integers. run then passes all five unchanged to the static
 * YoutubeChannelFragment.launchVideo, and it does nothing else.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import com.evvotec.englisheveryday.entities.Video;

public final class VideoLaunchRunnable implements Runnable {
    public final YoutubeChannelFragment fragment;
    public final Video video;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public VideoLaunchRunnable(YoutubeChannelFragment youtubeChannelFragment, Video video, int firstValue, int secondValue, int thirdValue) {
        this.fragment = youtubeChannelFragment;
        this.video = video;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void run() {
        YoutubeChannelFragment.launchVideo(this.fragment, this.video, this.firstValue, this.secondValue, this.thirdValue);
    }
}
