/*
 * Defines a wheel prize with a float probability and a list of backend ids, empty by default.
 */
package app.luckywheel

import app.mapping.BaseEntity

data class LuckyWheelPrize(
        val id: String,
        val title: String,
        val description: String?,
        val probability: Float,
        val backendIds: List<String> = listOf()
) : BaseEntity()
