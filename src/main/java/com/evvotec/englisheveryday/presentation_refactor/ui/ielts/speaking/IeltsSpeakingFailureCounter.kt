package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking

class IeltsSpeakingFailureCounter {

    /**
     * Sealed, so a `when` over Step must cover every subclass: Retry or Verdict.
     */
    sealed class Step {
        /** Thử lại sau [delayMs] ms. */
        data class Retry(val delayMs: Long) : Step()

        /** No retry left: the speaking exam's error [code] (SPK-...). */
        data class Verdict(val code: String) : Step()
    }
}
