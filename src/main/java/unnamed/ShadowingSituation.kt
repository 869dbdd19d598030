package unnamed

/** A situation the user can pick for a generated shadowing script. */
data class ShadowingSituation(val id: String, val title: String, val description: String)
