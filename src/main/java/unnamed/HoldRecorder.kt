package unnamed

/** Hold-to-record on the bottom bar: active from press until release or cancel. */
class HoldRecorder(val recorder: VoiceRecorder) {
    var isActive = false
        private set

    fun cancel() {
        if (!isActive) return
        isActive = false
        recorder.stop()
    }
}
