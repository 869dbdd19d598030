package unnamed

/**
 * Every field defaults to null, so a key absent from the source data leaves its field null;
 * readers must check each one before use.
 */
data class IeltsTestDto (
    @ivb("id") val id: String? = null,
    @ivb("skill") val skill: String? = null,
    @ivb("number") val number: Int? = null,
    @ivb("title") val title: String? = null,
    @ivb("topicsVi") val topicsVi: String? = null,
    @ivb("questionTypes") val questionTypes: String? = null,
    @ivb("durationSec") val durationSec: Int? = null,
    @ivb("transferSec") val transferSec: Int? = null,
    @ivb("ready") val ready: Boolean? = null,
    @ivb("sections") val sections: List<IeltsSectionDto>? = null,
    @ivb("groups") val groups: List<IeltsGroupDto>? = null,
    @ivb("questions") val questions: List<IeltsQuestion>? = null,
    @ivb("bands") val bands: List<IeltsBand>? = null,
    @ivb("markingRules") val markingRules: List<String>? = null,
    @ivb("vocab") val vocab: List<IeltsVocabDto>? = null,
)
