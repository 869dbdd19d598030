package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer

/**
 * The exercise screen's sentence player: ReadingPracticeHandler loads the article audio clipped to
 * the current sentence (startMs..endMs) into player; this reports progress to the fragment (0..10000 and the remaining ms) and steps through the speeds.
 */
class AudioPlayerHelper(
    @JvmField val context: Context,
    @JvmField val fragment: ReadingPracticeExerciseFragment,
) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var player: ExoPlayer? = null
    @JvmField var isEnded: Boolean = false
    @JvmField var speed: Float = 1.0f
    @JvmField var audioSource: String? = null
    @JvmField var startMs: Long = 0L
    @JvmField var endMs: Long = 0L

    @JvmField val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            val current = player ?: return
            if (!current.isPlaying) return
            val duration = current.duration
            if (duration > 0) {
                val position = current.currentPosition.coerceIn(0L, duration)
                fragment.updateProgress((10000 * position / duration).toInt(), duration - position)
            }
            handler.postDelayed(this, 200L)
        }
    }

    val playbackSpeed: Float
        get() = speed

    /** Steps to the next of ReaderAudioController's speeds (1.0, 1.25, 1.5, 0.75). */
    fun changeSpeed() {
        val steps = ReaderAudioController.SPEED_STEPS
        speed = steps[(steps.indexOfFirst { it == speed } + 1) % steps.size]
        player?.setPlaybackSpeed(speed)
    }

    /** Pauses or resumes the sentence clip ReadingPracticeHandler loaded; an ended clip plays again from its start. */
    fun playPause() {
        val current = player ?: return
        if (current.isPlaying) {
            current.pause()
            return
        }
        if (isEnded) {
            isEnded = false
            current.seekTo(0L)
        }
        current.play()
    }

    fun stop() {
        handler.removeCallbacks(updateRunnable)
        player?.stop()
    }

    fun release() {
        handler.removeCallbacks(updateRunnable)
        player?.release()
        player = null
    }
}
