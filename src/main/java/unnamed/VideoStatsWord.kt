package unnamed

/** A word looked up or answered during a video, with the subtitle line it came from. */
data class VideoStatsWord(val word: String, val context: String?)
