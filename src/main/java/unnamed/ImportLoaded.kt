package unnamed

/** The selected words are being saved or imported: the selection is frozen and the save button disabled. */
object ImportLoaded : BaseSingleton()
