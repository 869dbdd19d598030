package unnamed

/** Kind 7 of [VocabPracticeFunctionAdapter] and its constructor: ReviewRepository, which no file of the tree declares; nothing builds it. */
internal class VocabPracticeFunctionAdapterCases {
    /**
     * Always kind 7, so invoke() forwards the list to this repository's levels.
     */
    constructor(levels: ReviewRepository) : super(1, levels, ReviewRepository::class.java, "levels", "levels(Ljava/util/List;)Ljava/util/Map;", 0) {
        this.kind = 7
    }

    fun invoke(input: Any?): Any? {
        when (kind) {
            7 -> {
                // Unchecked cast; element types are only checked when levels reads them.
                val items = input as List<Map<Any, Any>>
                val repo = receiver as ReviewRepository
                return repo.levels(items)
            }
            // Kind 1 (a message state lookup): no construction passes kind 1, and its receiver class is constructed nowhere.
            1 -> {
                val entryId = input as String
                val it = receiver as MessageStateManager
                return it.getState(entryId)
            }
            else -> return null
        }
    }
}
