package unnamed

/** The title and level a free talk session shows for its scenario. */
data class ScenarioHeader(val title: String, val level: String?)
