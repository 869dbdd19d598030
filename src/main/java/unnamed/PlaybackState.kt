package unnamed

/** Playback of a listening conversation: not started, running, paused, or past its last turn. */
enum class PlaybackState {
    IDLE, PLAYING, PAUSED, FINISHED
}
