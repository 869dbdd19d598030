package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Plays tutor audio from its url, one clip at a time. Listeners run whenever playback starts or
 * stops. While the mic is active nothing plays.
 */
class AudioPlayer(val context: Context) {
    private var mediaPlayer: MediaPlayer? = null
    private val listeners = ArrayList<() -> Any?>()

    /** Id of the clip playing now, or null. */
    var currentId: String? = null
        private set
    var micActive = false
        private set

    fun addListener(listener: () -> Any?) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Any?) {
        listeners.remove(listener)
    }

    fun isPlaying(id: String): Boolean = currentId == id

    fun currentMessageId(): String? = currentId

    /** [onComplete] runs when the clip has played to its end. */
    fun play(audio: TutorAudio, onComplete: (() -> Unit)? = null) {
        val url = audio.url
        stop()
        if (micActive || url.isNullOrBlank()) return
        val player = MediaPlayer()
        mediaPlayer = player
        currentId = audio.id
        player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
        player.setOnPreparedListener { it.start() }
        player.setOnCompletionListener { stop(); onComplete?.invoke() }
        player.setOnErrorListener { _, _, _ -> stop(); true }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            stop()
            return
        }
        notifyListeners()
    }

    /** Stops the clip [id] if it is the one playing. */
    fun stop(id: String) {
        if (currentId == id) stop()
    }

    fun stop() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        currentId = null
        player.release()
        notifyListeners()
    }

    /** Turning the mic on stops any playback, so the recording does not pick it up. */
    fun setMicActive(active: Boolean) {
        micActive = active
        if (active) stop()
    }

    fun release() {
        stop()
        listeners.clear()
    }

    private fun notifyListeners() {
        for (listener in listeners.toList()) listener()
    }
}
