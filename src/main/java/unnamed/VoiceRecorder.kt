package unnamed

import android.media.MediaRecorder
import java.io.File

/** The recorder of the shadowing sheet; onResult gets the audio bytes of a finished recording, onError the failure. */
class VoiceRecorder {
    var isRecording = false
        private set
    var onResult: ((Any?) -> Unit)? = null
    var onError: ((Any?) -> Unit)? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null

    /** Starts recording AAC into file; false (and onError) when the mic cannot be opened. */
    @Suppress("DEPRECATION")
    fun start(target: File): Boolean {
        stop()
        val created = MediaRecorder()
        try {
            created.setAudioSource(MediaRecorder.AudioSource.MIC)
            created.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            created.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            created.setOutputFile(target.absolutePath)
            created.prepare()
            created.start()
        } catch (e: Exception) {
            created.release()
            onError?.invoke(e)
            return false
        }
        recorder = created
        file = target
        isRecording = true
        return true
    }

    /** Ends the recording and hands its bytes to onResult. */
    fun finish() {
        val target = file ?: return
        file = null
        stop()
        val bytes = runCatching { target.readBytes() }.getOrNull()
        target.delete()
        if (bytes == null || bytes.isEmpty()) onError?.invoke(null) else onResult?.invoke(bytes)
    }

    /** Ends the recording and drops it. */
    fun stop() {
        val current = recorder ?: return
        recorder = null
        isRecording = false
        runCatching { current.stop() }
        current.release()
        file?.delete()
        file = null
    }
}
