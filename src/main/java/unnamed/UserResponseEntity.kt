/*
 * Holds a user's account data, including win and lose counts, settings and status flags, as a data
 * class extending BaseEntity.
 */
package unnamed

import app.mapping.BaseEntity

/**
 * Every property is a nullable var, so any field may be absent or reassigned after construction.
 */
data class UserResponseEntity(
    var userId: String?,
    var shortUserId: String?,
    var email: String?,
    var physicalAvatar: String?,
    var displayName: String?,
    var providerData: String?,
    var expiredTime: String?,
    var phoneNumber: String?,
    var showOxford: Boolean?,
    var win: Int?,
    var lose: Int?,
    var createAt: Long?,
    var setting: SettingEntity?,
    var showOxfordWeb: Boolean?,
    var admin: Boolean?,
    var affiliate: Boolean?,
    var forceSale: Boolean?,
    var banned: Boolean?,
    var migratedFirestore: Boolean?,
    var affiliateLink: String?
) : BaseEntity()
