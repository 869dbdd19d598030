package unnamed

/** Base of the stateless save states of the word-selection screens (idle, saving, saved). */
abstract class BaseSingleton
