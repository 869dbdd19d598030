package unnamed

/** Posted when words were saved, so pending sync work is flushed and lists refresh. */
class WordsSavedEvent
