/*
 * One scored criterion with band, comment and feedback lists, made Java-Serializable.
 */
package unnamed

import java.io.Serializable

data class IeltsCriterionEntity(
    val key: String,
    val name: String,
    val band: String,
    val comment: String,
    val strengths: List<String>,
    val weaknesses: List<String>
) : Serializable
