package com.evvotec.englisheveryday.domain_refactor.model.tutor

/**
 * Vocabulary Practice Tutor — failure model.
 *
 * Each failure carries its reason code as the exception message.
 */
sealed class VocabPracticeFailure(message: String) : RuntimeException(message) {

    /**
     * Object failures are singletons, so one instance is rethrown each time and its stack trace is
     * fixed at first use.
     */
    object TutorDisabled : VocabPracticeFailure("tutor_disabled")

    object LoginRequired : VocabPracticeFailure("login_required")

    object NotFound : VocabPracticeFailure("not_found")

    object Unavailable : VocabPracticeFailure("unavailable")

    object AiUnavailable : VocabPracticeFailure("ai_unavailable")

    object Network : VocabPracticeFailure("network")

    object WordUnavailable : VocabPracticeFailure("word_unavailable")

    object QuestionExpired : VocabPracticeFailure("question_expired")

    object RetryNotAllowed : VocabPracticeFailure("retry_not_allowed")

    /**
     * Counted as transient; retryAfterMs is the wait in milliseconds before retrying.
     */
    data class RateLimited(val retryAfterMs: Long) : VocabPracticeFailure("rate_limited")

    data class QuotaExhausted(
        val adAvailable: Boolean,
        val rewardPerAd: Int,
        val adsLeftToday: Int,
    ) : VocabPracticeFailure("quota_exhausted")

    object DailyCap : VocabPracticeFailure("daily_cap")

    /**
     * Carries a retry delay like RateLimited, yet isTransient is false for it.
     */
    data class AdNotVerified(val retryAfterMs: Long) : VocabPracticeFailure("ad_not_verified")

    object AdRewardLimit : VocabPracticeFailure("ad_reward_limit")

    /** Whether the failure is transient (rate limit, unavailable or network), so a later retry may succeed. */
    val isTransient: Boolean
        get() = this is Network || this is Unavailable || this is RateLimited
}
