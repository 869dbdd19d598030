package unnamed

/** A line of the script's character (its role, when named), shown before the user's turn that answers it. */
data class CharacterContent(val role: String?, val text: ShadowingText) : ShadowingRowContent
