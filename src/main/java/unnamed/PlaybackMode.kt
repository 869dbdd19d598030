package unnamed

/** How far an IELTS test's question sheet is open: the peek row, half height or expanded. */
enum class PlaybackMode { PEEK, HALF, EXPAND }
