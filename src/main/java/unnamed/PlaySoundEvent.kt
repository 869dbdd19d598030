package unnamed

// Clips for the speaking exam screen to play in order, and what the exam does once they end.
data class PlaySoundEvent(val urls: List<String>, val banner: SpeakingPlaybackMode)
