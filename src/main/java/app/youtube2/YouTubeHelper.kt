/*
 * YouTubePlayer extensions that either start playback or only cue a video at a given offset,
 * choosing by a flag or by the lifecycle state.
 */
package app.youtube2

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(
    canLoad: Boolean,
    videoId: String,
    startSeconds: Float
) {
    if (canLoad) {
        loadVideo(videoId, startSeconds)
    } else {
        cueVideo(videoId, startSeconds)
    }
}

fun YouTubePlayer.loadVideoWithLifecycle(
    lifecycle: Lifecycle,
    videoId: String,
    startSeconds: Float
) {
    // Only RESUMED loads; STARTED or any lower state only cues the video.
    loadOrCueVideo(lifecycle.currentState == Lifecycle.State.RESUMED, videoId, startSeconds)
}
