/*
 * Test summaries per IELTS section; when omitted, writing and speaking default to empty lists and
 * their quotas to null.
 */
package unnamed

data class IeltsTestBankEntity(
    val reading: List<IeltsTestSummaryEntity>,
    val listening: List<IeltsTestSummaryEntity>,
    val writing: List<IeltsWritingSummaryEntity> = emptyList(),
    val writingQuota: Quota? = null,
    val speaking: List<IeltsSpeakingSummaryEntity> = emptyList(),
    val speakingQuota: Quota? = null,
)
