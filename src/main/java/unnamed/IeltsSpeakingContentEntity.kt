/*
 * Serializable bundle of IELTS speaking content with a lazy lookup of every seed by id.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingContentEntity(
    val examinerName: String,
    val part1Topics: List<IeltsSpeakingTopicEntity>,
    val part2: IeltsSpeakingPart2Entity?,
    val part3: IeltsSpeakingPart3Entity?,
    val hintsByPart: Map<Int, String>,
    val languageBank: List<IeltsSpeakingPhraseGroupEntity>,
    val guide: IeltsSpeakingGuideEntity
) : Serializable {
    /**
     * Gathers seeds from part 1, part 2 and part 3, with a null part adding nothing. Duplicate ids
     * keep the last seed, so part 3 overrides earlier parts.
     */
    val seedsById: Map<String, IeltsSpeakingSeedEntity> by lazy {
        (part1Topics.flatMap { it.seeds } + part2?.followUpSeeds.orEmpty() + part3?.seeds.orEmpty())
            .associateBy { it.id }
    }
}
