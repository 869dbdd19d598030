/*
 * Gets the YouTubePlayer once, in onInitialize.
 */
package youtube.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface YouTubePlayerInitListener {
    fun onInitialize(youTubePlayer: YouTubePlayer)
}
