package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import unnamed.ivb

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an omitted fireAt
 * holds 0 and saveToInbox holds false.
 */
data class ScheduleSlot(
    @ivb("slot_id") val slotId: String? = null,
    @ivb("local_date") val localDate: String? = null,
    @ivb("local_time") val localTime: String? = null,
    @ivb("fire_at") val fireAt: Long = 0L,
    @ivb("route") val route: String? = null,
    @ivb("noti_type") val notiType: String? = null,
    @ivb("executor") val executor: String? = null,
    @ivb("title") val title: String? = null,
    @ivb("body") val body: String? = null,
    @ivb("image") val image: String? = null,
    @ivb("url") val url: String? = null,
    @ivb("variants") val variants: Map<String, SlotVariant>? = null,
    @ivb("save_to_inbox") val saveToInbox: Boolean = false
)
