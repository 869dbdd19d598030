package unnamed

/** A graded pair of a conversation as it was left: the partner's turn and the user's result turn. */
data class PairSnapshot(val modelTurn: CardState, val userResultTurn: CardState)
