package unnamed

/** 読解で提示する語彙候補の DTO。 */
data class ReadingSuggestedVocabDto(
    @ivb("word") val word: String? = null,
    @ivb("mean") val mean: String? = null,
    /** 語の品詞。 */
    @ivb("wordType") val wordType: String? = null,
    @ivb("ipa") val ipa: String? = null,
    @ivb("pickSource") val pickSource: String? = null,
    @ivb("surfaceForms") val surfaceForms: List<String>? = null,
)
