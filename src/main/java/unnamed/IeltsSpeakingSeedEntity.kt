/*
 * Serializable speaking question with its rephrase, hint and model text, plus a list of bold
 * strings.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingSeedEntity(
    val id: String,
    val question: String,
    val vi: String,
    val rephrase: String,
    val hint: String,
    val model: String,
    val bold: List<String>,
) : Serializable
