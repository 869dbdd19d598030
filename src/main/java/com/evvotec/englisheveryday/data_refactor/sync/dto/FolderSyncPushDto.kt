/*
 * Folder push payload whose fields all default to null, so any may be omitted.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

data class FolderSyncPushDto(
    val id: String? = null,
    val localizedName: String? = null,
    val icon: String? = null,
    val parentId: String? = null,
    val createdAt: Long? = null
)
