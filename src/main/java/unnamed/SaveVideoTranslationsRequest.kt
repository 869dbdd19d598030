package unnamed

/**
 * One language covers the whole batch; each item pairs a hash with its text.
 */
data class SaveVideoTranslationsRequest(
    @ivb("lang")
    val lang: String,
    @ivb("items")
    val items: List<Item>,
) {

    data class Item(
        @ivb("contentHash")
        val contentHash: String,
        @ivb("text")
        val text: String,
    )
}
