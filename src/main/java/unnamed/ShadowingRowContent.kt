package unnamed

/** What a row of the shadowing list holds. */
sealed interface ShadowingRowContent
