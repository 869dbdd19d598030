/*
 * Carries a widget intent's action along with word details; every field except the action may be
 * null.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

data class HostWidgetIntentPayload(
    val action: String,
    val word: String?,
    val packId: String?,
    val wordId: String?,
    val wordType: String?,
    val wordPhonetic: String?,
    val wordMeaning: String?,
)
