/*
 * Holds a keyed lock's current value, maximum value and active flag.
 */
package app.entity

import app.mapping.BaseEntity

data class LockEntity(
    var key: String,
    var value: Int,
    var maxValue: Int,
    var isActive: Boolean
) : BaseEntity()
