package unnamed

/** The recorder of the shadowing sheet; onResult and onError hear how a recording ended. */
class VoiceRecorder {
    var isRecording = false
        private set
    var onResult: ((Any?) -> Unit)? = null
    var onError: ((Any?) -> Unit)? = null
    private var recorder: android.media.MediaRecorder? = null

    fun stop() {
        val current = recorder ?: return
        recorder = null
        isRecording = false
        runCatching { current.stop() }
        current.release()
    }
}
