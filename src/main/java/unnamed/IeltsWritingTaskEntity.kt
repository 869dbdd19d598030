/*
 * Serializable record of one IELTS writing task: its prompt and instructions, word and time
 * targets, optional image and sample, outline, hints, self-check items, language bank and guide.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingTaskEntity(
    val index: Int,
    val tag: String,
    val kind: String,
    val kindLabel: String,
    val titleVi: String,
    val prompt: String,
    val instructions: List<String>,
    val minWords: Int,
    val suggestedSec: Int,
    val weight: Int,
    val imageUrl: String?,
    val sample: IeltsWritingSampleEntity?,
    val outline: List<IeltsWritingOutlineEntity>,
    val hints: List<String>,
    val selfCheck: List<String>,
    val languageBank: List<LanguageBankGroup>,
    val guide: IeltsWritingGuide,
) : Serializable
