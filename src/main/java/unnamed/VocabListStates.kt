package unnamed

/** wordsUi before the saved words first arrive. */
object WordsLoadingState

/** wordsUi when no user is signed in. */
object WordsSignedOutState

/** status when nothing is running. */
object IdleStatus

/** The vocab tab's pack state (VocabListViewModel.packs); starts and resets as PackState(). */
class PackState
