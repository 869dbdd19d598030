package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * isMaintain may be null, which differs from false; test it explicitly.
 */
data class StatusMsg(
    @ivb("isMaintain") val isMaintain: Boolean? = null,
    @ivb("vi") val vi: String? = null,
    @ivb("en") val en: String? = null,
)
