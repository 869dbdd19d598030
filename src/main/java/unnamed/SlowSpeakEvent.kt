package unnamed

import com.evvotec.englisheveryday.entities.Word

/** Asks TextToSpeechHandler (registered by App) to speak [word] slowly in the US ([useUs]) or UK voice. */
class SlowSpeakEvent(@JvmField val useUs: Boolean, @JvmField val word: Word?)
