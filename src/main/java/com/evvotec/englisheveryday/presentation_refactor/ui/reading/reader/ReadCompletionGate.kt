package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader

/**
 * Plain state holder for ReaderFragment's read-completion check.
 */
class ReadCompletionGate(val minReadMs: Long) {

    var accumulatedMs: Long = 0
    var resumedAt: Long? = null
    var reachedEnd = false
    var completed = false
}
