package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * Only icon and parentId are nullable and have no defaults; every other field must be non-null.
 */
data class SelveBexResponse(
    @ivb("id")
    val id: String,
    @ivb("displayName")
    val displayName: String,
    @ivb("icon")
    val icon: String?,
    @ivb("downloaded")
    val downloaded: Boolean,
    @ivb("belongTeacher")
    val belongTeacher: Boolean,
    @ivb("hasChildrens")
    val hasChildrens: Boolean,
    @ivb("parentId")
    val parentId: String?,
    @ivb("wordNumber")
    val wordNumber: Int
)
