package unnamed

/** A question's kind, as DocumentDtoMapper reads it from the API's type text. */
enum class IeltsQuestionType {
    TFNG, YNNG, MCQ, KEY, FILL;

    companion object {
        /** Matches the name ignoring case; an unknown or missing type is answered as a blank to fill. */
        fun fromApi(value: String?): IeltsQuestionType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FILL
    }
}
