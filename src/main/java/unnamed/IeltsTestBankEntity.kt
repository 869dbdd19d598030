package unnamed

data class IeltsTestBankEntity(
    val reading: List<IeltsTestSummary>,
    val listening: List<IeltsTestSummary>,
    val writing: List<IeltsWritingSummaryEntity> = emptyList(),
    val writingQuota: Quota? = null,
    val speaking: List<SpeakingSummary> = emptyList(),
    val speakingQuota: Quota? = null,
)
