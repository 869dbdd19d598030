/*
 * Pairs an ad-reward status string with its resulting quota.
 */
package unnamed

data class IeltsAdRewardResult(
    val status: String?,
    val quota: IeltsQuotaItem?
) {
    /**
     * A null or any other status string yields false.
     */
    val isGranted: Boolean
        get() = status == STATUS_GRANTED || status == STATUS_ALREADY_GRANTED

    companion object {
        const val STATUS_GRANTED = "granted"
        const val STATUS_ALREADY_GRANTED = "already_granted"
    }
}
