package unnamed;

import com.evvotec.englisheveryday.entities.Video;

import java.util.ArrayList;

/**
 * What a video screen keeps of its loaded video for the end-of-video popup: the related videos it offers
 * (VideoCompleteHost.relatedVideos, primary) and the call that would fetch them (secondary, cancelled when
 * the screen closes). The backend the tree knows has no related-videos endpoint: save() keeps the video,
 * the list stays empty and no call is made.
 */
public final class AdRequestHolder2 {
    public Object primary = new ArrayList<Video>();
    public Object secondary;
    public Video video;

    public void save(Video video) {
        this.video = video;
    }
}
