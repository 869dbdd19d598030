package unnamed

import java.io.Serializable

/** A question group: its section heading, instructions and the question rows. */
data class IeltsGroup(
    val id: String,
    val section: Int,
    val heading: String,
    val instructions: List<String>,
    val kind: GroupKind,
    val questionNumbers: List<Int>,
    val legendTitle: String,
    val legend: List<IeltsOptionEntity>,
    val bodyTitle: String,
    val header: List<String>,
    val rows: List<List<IeltsCellEntity>>,
    val blocks: List<IeltsBlock>,
    val segments: List<SpeakingSegment>,
    val planText: String,
    val anyOrder: Boolean,
    val taskType: String?,
    val optionReuse: Boolean?,
    val imageUrl: String?,
    val wordLimit: Int? = null,
    val numberAllowed: Boolean = false,
) : Serializable {
    /** True when options may not be reused or the task is a multi-answer MCQ. */
    val oneUse: Boolean get() = optionReuse == false || taskType == "mcq_multi"
}
