/*
 * Carries streak state to push: totals, target and the current week's day entries keyed by string.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

data class StreakSyncPushDto(
    val id: String? = null,
    val totalDays: Long = 0L,
    val targetSec: Long = 0L,
    val currentWeekLogs: Map<String, StreakDayDto> = emptyMap(),
    val latestAt: Int? = null,
    val deviceId: String? = null
)
