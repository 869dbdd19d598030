package unnamed

import com.evvotec.englisheveryday.entities.Word

/** Asks the host to speak [word] slowly in the US ([isUs]) or UK voice. */
class SpeakSlowEvent(@JvmField val word: Word, @JvmField val isUs: Boolean)
