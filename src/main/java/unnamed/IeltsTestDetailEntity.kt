/*
 * Pairs one IELTS test with the list of its attempt history records.
 */
package unnamed

data class IeltsTestDetailEntity(
    val test: IeltsTestEntity,
    val history: List<IeltsAttemptHistoryEntity>
)
