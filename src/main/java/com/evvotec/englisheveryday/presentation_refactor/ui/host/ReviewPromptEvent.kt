/*
 * Which prompt to show next: none, a rating dialog, in-app review, a Facebook group suggestion,
 * Facebook sharing, or feedback.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

sealed class ReviewPromptEvent {
    data object None : ReviewPromptEvent()
    data object RatingDialog : ReviewPromptEvent()
    data object InAppReview : ReviewPromptEvent()
    data object SuggestFacebookGroup : ReviewPromptEvent()
    data object ShareFacebook : ReviewPromptEvent()
    data object Feedback : ReviewPromptEvent()
}
