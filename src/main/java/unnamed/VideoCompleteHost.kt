package unnamed

import com.evvotec.englisheveryday.entities.Video

/** A video screen that shows VideoCompleteDialog when its video ends: the dialog's summary, suggestions and buttons. */
interface VideoCompleteHost {
    fun completionSummary(): String
    fun relatedVideos(): List<Video>
    fun openStats()
    fun restartVideo()
    fun onVideoSelected(video: Video)
}
