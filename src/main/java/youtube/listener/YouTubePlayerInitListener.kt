package youtube.listener

import app.dispatch.YouTubePlayer

/**
 * Receives the player once it exists, which may be before onReady fires.
 */
interface YouTubePlayerInitListener {
    fun onInitialize(youTubePlayer: YouTubePlayer)
}
