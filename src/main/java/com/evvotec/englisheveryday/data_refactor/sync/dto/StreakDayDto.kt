/*
 * Holds one day's seconds and targetSec, both zero by default; dateTime is nullable.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

data class StreakDayDto(
    val seconds: Long = 0L,
    val dateTime: Int? = null,
    val targetSec: Long = 0L
)
