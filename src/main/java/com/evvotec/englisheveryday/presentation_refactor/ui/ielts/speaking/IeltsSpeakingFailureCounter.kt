package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking

class IeltsSpeakingFailureCounter {

    /**
     * Sealed, so a `when` over Step must cover every subclass; Retry is the only one.
     */
    sealed class Step {
        /** Thử lại sau [delayMs] ms. */
        data class Retry(val delayMs: Long) : Step()
    }
}
