/*
 * Holds one vocabulary criterion: a key and its score out of max.
 */
package unnamed

data class VocabCriterion(val key: String, val score: Int, val max: Int)
