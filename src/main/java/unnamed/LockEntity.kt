/*
 * Mutable key, value, maxValue and active flag on top of BaseEntity.
 */
package unnamed

import app.mapping.BaseEntity

data class LockEntity(
    var key: String,
    var value: Int,
    var maxValue: Int,
    var isActive: Boolean
) : BaseEntity()
