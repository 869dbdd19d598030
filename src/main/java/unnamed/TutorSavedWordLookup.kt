package unnamed

/** The saved-word source the tutor chat view model is given (TutorSavedWordLookup_Factory). */
class TutorSavedWordLookup(@JvmField val dao: WordDao2, @JvmField val config: SyncKeyFilter)
