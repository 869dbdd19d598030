package unnamed

/**
 * Maps the server's quota item to IeltsQuotaItem. Absent counts are 0 and absent flags false, so a
 * quota without unlimited or remaining counts as used up.
 */
object QuotaMapper {
    @JvmStatic
    fun toDomain(dto: QuotaItemDto): IeltsQuotaItem = IeltsQuotaItem(
        dto.freeLimit ?: 0,
        dto.rewardPerAd ?: 0,
        dto.dailyReset ?: false,
        dto.used ?: 0,
        dto.bonus ?: 0,
        dto.remaining,
        dto.unlimited ?: false,
        dto.adAvailable ?: false,
    )
}
