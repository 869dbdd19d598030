package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** One part of the listening tape: its audio and its length in seconds. */
data class PartInfo(val index: Int, val audioUrl: String?, val durationSec: Int)

/**
 * The listening test's tape: the parts played one after another as one media3 playlist. While it
 * plays, [onProgress] runs every second.
 */
class ListeningTapePlayer(context: Context, val playlist: List<PartInfo>) {
    val handler = Handler(Looper.getMainLooper())
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setAudioAttributes(AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build(), true)
        .build()
    var listener: Player.Listener? = null
        set(value) {
            field?.let { player.removeListener(it) }
            field = value
            value?.let { player.addListener(it) }
        }
    var onProgress: (() -> Unit)? = null
    var released = false
    val progressTask: Runnable = object : Runnable {
        override fun run() {
            pushPlaybackStatus()
            if (player.playWhenReady) handler.postDelayed(this, 1000L)
        }
    }

    init {
        // A part without an audio URL still gets a media item, so item positions stay aligned
        // with part indexes.
        player.setMediaItems(playlist.map { part ->
            MediaItem.Builder().setMediaId(part.index.toString()).setUri(part.audioUrl ?: "").build()
        })
        player.prepare()
    }

    /** Sum of the parts' durations; an empty playlist gives 0. */
    val totalDuration: Int get() = playlist.sumOf { it.durationSec }

    /** Clamped to [0, size - 1]; an empty playlist gives 0. */
    val currentIndex: Int get() = player.currentMediaItemIndex.coerceIn(0, maxOf(playlist.size - 1, 0))

    /** Seconds into the current part (a negative position counts as 0). */
    val positionSec: Int get() = (player.currentPosition.coerceAtLeast(0L) / 1000L).toInt()

    /** Seconds into the whole tape: the parts before the current one plus [positionSec]. */
    val elapsedSec: Int get() = playlist.take(currentIndex).sumOf { it.durationSec } + positionSec

    fun pushPlaybackStatus() {
        if (!released) onProgress?.invoke()
    }

    fun resume() {
        if (released) return
        player.playWhenReady = true
        if (player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED) player.prepare()
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    fun play() = resume()

    fun pause() {
        if (released) return
        player.playWhenReady = false
        handler.removeCallbacks(progressTask)
        pushPlaybackStatus()
    }

    /** Plays part [entryIndex] from its start; an index outside the playlist is ignored. */
    fun playAt(entryIndex: Int) {
        if (entryIndex < 0 || entryIndex >= playlist.size) return
        seekTo(entryIndex, 0L)
        resume()
    }

    fun seekTo(entryIndex: Int, positionMs: Long) {
        if (released || entryIndex < 0 || entryIndex >= playlist.size) return
        player.seekTo(entryIndex, positionMs)
        pushPlaybackStatus()
    }

    /** Releases the player once. */
    fun release() {
        if (released) return
        released = true
        handler.removeCallbacks(progressTask)
        listener?.let { player.removeListener(it) }
        player.release()
    }
}
