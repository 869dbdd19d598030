package unnamed

/**
 * Every field is nullable and defaults to null, so any of them may be absent.
 */
data class IeltsSpeakingTestDto(
    @ApiField("id") val id: String? = null,
    @ApiField("number") val number: Int? = null,
    @ApiField("title") val title: String? = null,
    @ApiField("topicsVi") val topicsVi: String? = null,
    @ApiField("ready") val ready: Boolean? = null,
    @ApiField("speaking") val speaking: SpeakingSection? = null,
)
