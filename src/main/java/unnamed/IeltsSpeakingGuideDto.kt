/*
 * Gson-mapped speaking guide content: titled notes for Part 3 techniques, pronunciation and
 * mistakes, plus plain string lists for self-checks and Part 2 preparation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingGuideDto(
    @SerializedName("techniquesPart3")
    val techniquesPart3: List<IeltsTitledNoteDto>? = null,
    @SerializedName("pronunciation")
    val pronunciation: List<IeltsTitledNoteDto>? = null,
    @SerializedName("mistakes")
    val mistakes: List<IeltsTitledNoteDto>? = null,
    @SerializedName("selfCheck")
    val selfCheck: List<String>? = null,
    @SerializedName("part2Prep")
    val part2Prep: List<String>? = null,
)
