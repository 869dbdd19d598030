package com.evvotec.englisheveryday.presentation_refactor.ui.host

/**
 * The prompt HostViewModel.resolvePrompt picks for the host to show, or None.
 */
sealed class PromptResult {
    data object None : PromptResult()
    data object DefaultPrompt : PromptResult()
    data object VariantPrompt : PromptResult()
    data object QuizPrompt : PromptResult()
    data object VersionPrompt : PromptResult()
    data object UsagePrompt : PromptResult()
}
