package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader

/**
 * Plain state holder: nothing here reads minVisibleMs or changes the flags.
 */
class ReadCompletionGate(val minVisibleMs: Long) {

    var visibleStartMs: Long = 0
    var lastVisibleTimeMs: Long? = null
    var started = false
    var completed = false
}
