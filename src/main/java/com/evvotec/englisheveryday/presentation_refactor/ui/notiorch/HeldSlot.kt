package com.evvotec.englisheveryday.presentation_refactor.ui.notiorch

import unnamed.ivb

/** Slot thông báo đang được giữ, tới [fireAt] (epoch ms) thì bắn. */
data class HeldSlot(
    @ivb("slot_id") val slotId: String,
    @ivb("fire_at") val fireAt: Long,
    @ivb("noti_type") val notiType: String,
    @ivb("route") val route: String? = null,
    @ivb("title") val title: String,
    @ivb("body") val body: String,
    @ivb("url") val url: String? = null,
    @ivb("variant") val variant: String? = null,
    @ivb("count") val count: Int? = null,
    @ivb("schedule_version") val scheduleVersion: Int = 0,
)
