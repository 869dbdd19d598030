package unnamed

import com.evvotec.englisheveryday.entities.Word

/** Asks the host to speak [word] in the US ([isUs]) or UK voice. */
class SpeakEvent(@JvmField val word: Word, @JvmField val isUs: Boolean)
