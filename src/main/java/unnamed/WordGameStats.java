package unnamed;

/**
 * What a video word game reports with its video_complete / video_exit events (VideoPracticeTracker.stats):
 * the video level and how many hidden words were answered or skipped.
 */
public interface WordGameStats {
    int getLevel();

    int getCorrectCount();

    int getSkippedCount();
}
