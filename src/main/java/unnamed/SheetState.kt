package unnamed

/** What the bottom sheet of the shadowing screen shows: a line to read or the result of a try. */
sealed interface SheetState
