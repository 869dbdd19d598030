package unnamed

import java.io.Serializable

/**
 * A row of a speaking phrase group: the phrase (a row's first cell, never blank) and its
 * explanation (the second cell, "" when absent).
 */
data class SampleRow(
    val phrase: String,
    val explanation: String,
) : Serializable
