package unnamed

// The speaking exam's effect for a turn still being made on the server: poll it (fetchTurnResult).
data class PlayCommand2(val turnId: String) : SpeakingEffect
