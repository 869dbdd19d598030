package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * All three fields are required; payload values are non-null Any, so null entries cannot be
 * stored.
 */
data class SyncChange(
    @ivb("category") val category: String,
    @ivb("op") val op: String,
    @ivb("payload") val payload: Map<String, Any>
)
