package unnamed

import com.evvotec.englisheveryday.entities.VocabFolder

/** Posted when [folder] was synced; the host shows its word list again. */
class SyncVocabSuccessEvent(@JvmField val folder: VocabFolder?)
