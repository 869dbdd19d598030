package unnamed

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * instance, and callers must handle null for each field.
 */
data class IeltsWritingTaskDto(
    @JsonField("index")
    val index: Int? = null,
    @JsonField("tag")
    val tag: String? = null,
    @JsonField("kind")
    val kind: String? = null,
    @JsonField("kindLabel")
    val kindLabel: String? = null,
    @JsonField("titleVi")
    val titleVi: String? = null,
    @JsonField("prompt")
    val prompt: String? = null,
    @JsonField("instructions")
    val instructions: List<String>? = null,
    @JsonField("minWords")
    val minWords: Int? = null,
    @JsonField("suggestedSec")
    val suggestedSec: Int? = null,
    @JsonField("weight")
    val weight: Int? = null,
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("sample")
    val sample: IeltsWritingSampleDto? = null,
    @JsonField("outline")
    val outline: List<IeltsWritingOutlineDto>? = null,
    @JsonField("hints")
    val hints: List<String>? = null,
    @JsonField("selfCheck")
    val selfCheck: List<String>? = null,
    @JsonField("languageBank")
    val languageBank: List<IeltsWritingPhraseGroupDto>? = null,
    @JsonField("guide")
    val guide: IeltsWritingGuideDto? = null,
)
