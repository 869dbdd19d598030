package unnamed

/**
 * Selected words split at the free-use limit: previewList is saved now, saveList is left for the
 * save-words sheet afterwards.
 */
data class SaveWordPlan(val previewList: List<String>, val saveList: List<String>) {
    /** The words saved in this batch. */
    val words: List<String> get() = previewList

    /** The words left over, shown to the user after the save. */
    val displayWords: List<String> get() = saveList

    /** True when nothing can be saved now. */
    fun isEmpty(): Boolean = previewList.isEmpty()

    /** With nothing to save now, the save-words sheet opens instead of the folder sheet. */
    fun needsDialog(): Boolean = isEmpty()
}
