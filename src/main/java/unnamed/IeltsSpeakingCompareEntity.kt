/*
 * Holds one speaking turn: the question, the user's answer, a band-8 answer with its explanation,
 * optional band and model details, and bold words.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingCompareEntity(
    val turnId: String,
    val question: String,
    val userAnswer: String,
    val band8Answer: String,
    val explanation: String,
    val targetBand: String? = null,
    val seedModel: String? = null,
    val seedModelBand: String? = null,
    val bold: List<String> = emptyList(),
) : Serializable
