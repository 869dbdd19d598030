package unnamed

/** A finished recording held back while a paywall or login is open; data is its audio bytes. */
data class ShadowingRecording(val data: Any)
