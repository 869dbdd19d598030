package unnamed

import com.evvotec.englisheveryday.entities.VocabFolder

/** Asks the host to open the word list of [folder]. */
class OpenListVocabInFolderEvent(@JvmField val folder: VocabFolder?)
