/*
 * Serializable Part 2 speaking task: topic, cue card texts, bullets, notes, hint, optional model
 * and follow-up seeds.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPart2Entity(
    val topic: String,
    val cueCard: String,
    val cueCardVi: String,
    val bullets: List<String>,
    val notes: List<SpeakingNote>,
    val hint: String,
    val model: IeltsSpeakingPart2Entity2?,
    val followUpSeeds: List<IeltsSpeakingSeedEntity>
) : Serializable
