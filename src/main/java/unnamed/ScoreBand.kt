/*
 * Three score grades, with ordinals 0 to 2 in declared order.
 */
package unnamed

enum class ScoreBand {
    GOOD, FAIR, POOR
}
