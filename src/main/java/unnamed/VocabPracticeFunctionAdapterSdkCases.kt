package unnamed

/** Kind 8 and the other kinds of [VocabPracticeFunctionAdapter]'s default branch: Firestore SDK code (document paths to values) the shrinker merged into it. */
internal class VocabPracticeFunctionAdapterSdkCases {
    fun invoke(input: Any?): Any? {
        when (kind) {
            else -> {
                val target = input as SourceRequest
                // Prefixes "/" unconditionally: "a/b" becomes "/a/b", while "/a" would become
                // "//a".
                return FirestoreValue.newBuilder().setPath("/" + target.path).build()
            }
        }
    }
}
