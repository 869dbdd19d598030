package unnamed

/** Asks the host to show the dictionary popup for [word], with an [example] sentence. */
class ShowDictEvent(@JvmField val word: String?, @JvmField val example: String?)
