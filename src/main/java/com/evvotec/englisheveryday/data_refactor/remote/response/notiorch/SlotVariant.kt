package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import unnamed.ivb

/**
 * Mirrors ScheduleSlot's noti_type, title, body and url keys; all nullable.
 */
data class SlotVariant(
    @ivb("noti_type") val notiType: String? = null,
    @ivb("title") val title: String? = null,
    @ivb("body") val body: String? = null,
    @ivb("url") val url: String? = null
)
