package unnamed

import java.io.Serializable

/**
 * Một dòng hạn mức IELTS.
 */
data class IeltsQuotaItem(
    val freeLimit: Int,
    val rewardPerAd: Int,
    val dailyReset: Boolean,
    val used: Int,
    val bonus: Int,
    val remaining: Int?,
    val unlimited: Boolean,
    val adAvailable: Boolean
) : Serializable {
    /** Đã hết lượt (số lượt còn lại <= 0). Dùng không giới hạn thì không bao giờ hết. */
    val isExhausted: Boolean get() = !unlimited && (remaining ?: 0) <= 0
}
