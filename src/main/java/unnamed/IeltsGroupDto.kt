package unnamed

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes;
 * each field must be null-checked before use.
 */
data class IeltsGroupDto(
    @ivb("id") val id: String? = null,
    @ivb("section") val section: Int? = null,
    @ivb("heading") val heading: String? = null,
    @ivb("instructions") val instructions: List<String>? = null,
    @ivb("kind") val kind: String? = null,
    @ivb("questionNumbers") val questionNumbers: List<Int>? = null,
    @ivb("legendTitle") val legendTitle: String? = null,
    @ivb("legend") val legend: List<IeltsOptionDto>? = null,
    @ivb("bodyTitle") val bodyTitle: String? = null,
    @ivb("header") val header: List<String>? = null,
    @ivb("rows") val rows: List<List<IeltsCellDto>>? = null,
    @ivb("blocks") val blocks: List<IeltsBlockDto>? = null,
    @ivb("segments") val segments: List<IeltsSegmentDto>? = null,
    @ivb("planText") val planText: String? = null,
    @ivb("anyOrder") val anyOrder: Boolean? = null,
    @ivb("taskType") val taskType: String? = null,
    @ivb("optionReuse") val optionReuse: Boolean? = null,
    @ivb("imageUrl") val imageUrl: String? = null,
    @ivb("wordLimit") val wordLimit: Int? = null,
    @ivb("numberAllowed") val numberAllowed: Boolean? = null,
)
