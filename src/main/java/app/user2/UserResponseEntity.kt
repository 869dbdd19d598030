/*
 * Holds one record of user fields, counts and flags; every property is nullable and mutable, so
 * any may be absent or reassigned after construction.
 */
package app.user2

import app.mapping.BaseEntity
import app.entity.SettingEntity

/**
 * The generated equals, hashCode, copy and toString cover only these constructor properties, not
 * any state inherited from BaseEntity.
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
