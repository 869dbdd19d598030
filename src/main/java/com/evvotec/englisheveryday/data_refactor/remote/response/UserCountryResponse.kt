package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * Both fields are nullable but have no defaults, so callers must pass null explicitly.
 */
data class UserCountryResponse(
    @ivb("country")
    val country: String?,
    @ivb("ip")
    val ip: String?
)
