/*
 * Records one reward by key and time, with an optional code and a received flag defaulting to
 * false.
 */
package app.luckywheel

import app.mapping.BaseEntity

data class LuckyWheelHistory(
    val key: String,
    val time: String,
    val code: String? = null,
    val isReceived: Boolean = false
) : BaseEntity()
