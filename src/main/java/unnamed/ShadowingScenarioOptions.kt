/*
 * Groups a topic with its selectable situations and difficulties.
 */
package unnamed

data class ShadowingScenarioOptions(
    val topic: String,
    val situations: List<ShadowingSituation>,
    val difficulties: List<ShadowingDifficulty>,
)
