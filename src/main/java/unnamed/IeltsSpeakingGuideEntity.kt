/*
 * Speaking-guide content held as titled-note lists and string lists; Java serialization of it
 * needs TitledNoteEntity to be serializable too.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingGuideEntity(
    val techniquesPart3: List<TitledNoteEntity>,
    val pronunciation: List<TitledNoteEntity>,
    val mistakes: List<TitledNoteEntity>,
    val selfCheck: List<String>,
    val part2Prep: List<String>,
) : Serializable
