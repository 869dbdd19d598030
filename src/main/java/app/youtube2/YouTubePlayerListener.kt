/*
 * Tracks the latest video id, playback position, playing state and HTML5 player error from player
 * callbacks so that loadPendingVideo can bring the video back at the same second. markResumed and
 * markPaused decide whether a restored video that was playing loads or only cues. A restored video
 * that was paused is always cued.
 */
package app.youtube2

import app.dispatch.PlaybackRate
import app.dispatch.PlayerState
import app.dispatch.YouTubePlayer
import youtube.listener.AbstractYouTubeListener

class YouTubePlayerListener() : AbstractYouTubeListener() {

    private var isPlaying = false
    private var playWhenReady = false

    private var currentSeconds = 0F
    private var videoId: String? = null
    private var html5Error: PlaybackRate? = null

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSeconds = second
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            PlayerState.ENDED -> {
                isPlaying = false
            }
            PlayerState.PLAYING -> {
                isPlaying = true
            }
            PlayerState.PAUSED -> {
                isPlaying = false
            }
            else -> {}
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlaybackRate) {
        // Other error values are ignored and do not overwrite a recorded HTML5 error.
        if (error == PlaybackRate.HTML_5_PLAYER) {
            html5Error = error
        }
    }

    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        // Only reloads the last video when an HTML5 player error was recorded
        videoId?.let {
            if (isPlaying && html5Error == PlaybackRate.HTML_5_PLAYER) {
                youTubePlayer.loadOrCueVideo(playWhenReady, it, currentSeconds)
            } else if (!isPlaying && html5Error == PlaybackRate.HTML_5_PLAYER) {
                youTubePlayer.cueVideo(it, currentSeconds)
            }
        }
        // Cleared even when no video id is known, so one recorded error leads to at most one
        // restore.
        html5Error = null
    }

    fun markResumed() {
        playWhenReady = true
    }

    fun markPaused() {
        playWhenReady = false
    }

}
