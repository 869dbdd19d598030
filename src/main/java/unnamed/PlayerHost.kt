package unnamed

import com.evvotec.englisheveryday.entities.HighlightInfo

/** A video player screen that highlights the words of a word book in its subtitles. */
interface PlayerHost {
    fun setHighlight(highlightInfo: HighlightInfo?)
}
