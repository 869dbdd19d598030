package com.evvotec.englisheveryday.presentation_refactor.ui.host

import unnamed.NotificationPayload

/**
 * None is a no-op event, distinct from the three real navigation targets.
 */
sealed class HostNavigationEvent {
    data class OpenExternalScreen(val screenInfo: NotificationPayload) :
        HostNavigationEvent()

    data object OpenReviewVocab : HostNavigationEvent()
    data object ShowSubscriptionSuccess : HostNavigationEvent()
    data object None : HostNavigationEvent()
}
