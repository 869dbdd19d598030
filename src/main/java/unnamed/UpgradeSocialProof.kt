/*
 * Upgrade social-proof entity: total count, server time and recent upgrades.
 */
package unnamed

import app.mapping.BaseEntity

data class UpgradeSocialProof(
    val totalCount: Long,
    val serverTime: Long,
    val recent: List<RecentUpgrade>
) : BaseEntity()
