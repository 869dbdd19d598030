/*
 * Navigation requests for the host screen: an external screen described by DeepLinkParams,
 * vocabulary review, subscription success, or None.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import unnamed.DeepLinkParams

sealed class HostNavigationEvent {
    data class OpenExternalScreen(val screenInfo: DeepLinkParams) :
        HostNavigationEvent()

    data object OpenReviewVocab : HostNavigationEvent()
    data object ShowSubscriptionSuccess : HostNavigationEvent()
    data object None : HostNavigationEvent()
}
