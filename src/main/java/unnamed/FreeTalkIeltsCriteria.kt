/*
 * Holds three IELTS criterion scores for free talk; each may be null.
 */
package unnamed

data class FreeTalkIeltsCriteria(
    val fluencyCoherence: Double?,
    val lexicalResource: Double?,
    val grammaticalRange: Double?,
)
