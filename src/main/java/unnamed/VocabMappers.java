/*
 * Converts tutor vocabulary-practice JSON and errors into domain values. The audio, sentence and
 * lock-state mappers read fields through JsonWrapper and fill absent ones with fixed defaults.
 * toPracticeFailure maps a thrown error to a VocabPracticeFailure, using the server error code
 * first and the HTTP status only when there is no code. toSentence reuses audioUrl for its audio
 * field.
 */
package unnamed;

import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.domain_refactor.model.tutor.VocabPracticeFailure;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class VocabMappers {
    public static final VocabMappers INSTANCE = new VocabMappers();

    public static String audioUrl(JsonWrapper wrapper) {
        // A null wrapper, a missing field, or a blank string all give null, so callers only ever
        // see a usable URL or null.
        if (wrapper == null) return null;
        String url = wrapper.getPrimitiveString("audioUrl");
        if (url == null || StringsKt.isBlank(url)) return null;
        return url;
    }

    
    /**
     * The checks run in order. A VocabPracticeFailure is returned as is, any IOException becomes
     * Network, and any other type that is not an AiTutorHttpException becomes Unavailable.
     */
    public static VocabPracticeFailure toPracticeFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t instanceof VocabPracticeFailure) {
            return (VocabPracticeFailure) t;
        } else if (t instanceof IOException) {
            return VocabPracticeFailure.Network.INSTANCE;
        } else {
            AiTutorHttpException err = t instanceof AiTutorHttpException ? (AiTutorHttpException) t : null;
            if (err == null) return VocabPracticeFailure.Unavailable.INSTANCE;
            JsonWrapper data;
            {
                JsonObject dataObj = err.getData();
                data = dataObj != null ? new JsonWrapper(dataObj) : null;
            }

            // The optional data object may be absent, and every field read from it then falls back
            // to a default.
            String reason = data != null ? data.getPrimitiveString("reason") : null;
            int adsLeft;
            String code = err.getErrorCode();
            if (code != null) {
                switch (code) {
                    case "PRACTICE_QUOTA_EXHAUSTED": {
                        Boolean adRaw = data != null ? data.getBoolean("adAvailable") : null;
                        boolean ad = adRaw != null ? adRaw : false;
                        Integer rewardRaw = data != null ? data.getInteger("rewardPerAd") : null;
                        int reward = rewardRaw != null ? rewardRaw : 0;
                        Integer if_null = data != null ? data.getInteger("adsLeftToday") : null;
                        adsLeft = if_null != null ? if_null : 0;
                        return new VocabPracticeFailure.QuotaExhausted(ad, reward, adsLeft);
                    }
                    case "AD_NOT_VERIFIED": {
                        Integer retryRaw = data != null ? data.getInteger("retryAfterMs") : null;
                        // A missing retry delay defaults to 1500 ms here, while RATE_LIMITED below
                        // defaults to 1000 ms. For example, an AD_NOT_VERIFIED error without data
                        // gives AdNotVerified(1500).
                        int retryMs = retryRaw != null ? retryRaw : 1500;
                        return new VocabPracticeFailure.AdNotVerified(retryMs);
                    }
                    case "AD_REWARD_LIMIT":
                        return VocabPracticeFailure.AdRewardLimit.INSTANCE;
                    case "QUESTION_EXPIRED":
                        return VocabPracticeFailure.QuestionExpired.INSTANCE;
                    case "DAILY_CAP":
                        return VocabPracticeFailure.DailyCap.INSTANCE;
                    case "TUTOR_DISABLED":
                        return VocabPracticeFailure.TutorDisabled.INSTANCE;
                    case "NOT_FOUND":
                        return VocabPracticeFailure.NotFound.INSTANCE;
                    case "RATE_LIMITED": {
                        Integer throttleRaw = data != null ? data.getInteger("retryAfterMs") : null;
                        int throttleMs = throttleRaw != null ? throttleRaw : 1000;
                        return new VocabPracticeFailure.RateLimited(throttleMs);
                    }
                    case "LOGIN_REQUIRED":
                        return VocabPracticeFailure.LoginRequired.INSTANCE;
                    // Both LOGIN_REQUIRED and MISSING_IDENTITY lead to the same login prompt.
                    case "MISSING_IDENTITY":
                        return VocabPracticeFailure.LoginRequired.INSTANCE;
                    case "AI_UNAVAILABLE":
                        return VocabPracticeFailure.AiUnavailable.INSTANCE;
                    case "INVALID_REQUEST":
                        if (reason != null) {
                            // The reason is compared by hash and then by equals, so a reason maps
                            // to WordUnavailable or RetryNotAllowed only when it equals the string
                            // tested in its branch. Any other reason, or a null one, falls through
                            // to Unavailable.
                            int hash = reason.hashCode();
                            if (hash == -1540915367) {
                                if (reason.equals("word_resting")) return VocabPracticeFailure.WordUnavailable.INSTANCE;
                            } else if (hash != -547575810) {
                                if (hash == 949523749 && reason.equals("retry_not_allowed")) return VocabPracticeFailure.RetryNotAllowed.INSTANCE;
                            } else if (reason.equals("box_locked")) {
                                return VocabPracticeFailure.WordUnavailable.INSTANCE;
                            }
                        }
                        return VocabPracticeFailure.Unavailable.INSTANCE;
                }
                // An unknown code gives Unavailable. Once a code is present, the HTTP status is
                // never consulted.
                return VocabPracticeFailure.Unavailable.INSTANCE;
            }
            int httpStatus = err.getHttpStatus();
            // With no error code, only a 401 status is singled out, as LoginRequired; every other
            // status gives Unavailable.
            if (httpStatus == 401) return VocabPracticeFailure.LoginRequired.INSTANCE;
            return VocabPracticeFailure.Unavailable.INSTANCE;
        }
    }

    
    public static GreetingMessage toSentence(JsonWrapper wrapper) {
        // The text is required: with no wrapper, or when getNonBlankString yields null for "text",
        // no sentence is built. The translation and audio stay optional.
        if (wrapper == null) return null;
        String text = wrapper.getNonBlankString("text");
        if (text == null) return null;
        return new GreetingMessage(null, text, wrapper.getNonBlankString("translation"), audioUrl(wrapper));
    }

    
    public static VocabPracticeQuota toLockState(JsonWrapper wrapper) {
        // A null wrapper means no quota data, so the OPEN state is returned. Otherwise missing
        // booleans become false and missing counts become 0, but remaining stays nullable. For
        // example, {"locked":true} gives locked with no remaining count, no ad, and zero reward
        // and ads left.
        if (wrapper == null) return VocabPracticeQuota.Companion.getOPEN();
        Boolean isLocked = wrapper.getBoolean("locked");
        boolean locked = isLocked != null ? isLocked : false;
        Boolean isUnlimited = wrapper.getBoolean("unlimited");
        boolean unlimited = isUnlimited != null ? isUnlimited : false;
        Integer remaining = wrapper.getInteger("remaining");
        Boolean isAdAvailable = wrapper.getBoolean("adAvailable");
        boolean adAvailable = isAdAvailable != null ? isAdAvailable : false;
        Integer rewardPerAd = wrapper.getInteger("rewardPerAd");
        int reward = rewardPerAd != null ? rewardPerAd : 0;
        Integer adsLeftToday = wrapper.getInteger("adsLeftToday");
        int adsLeft = adsLeftToday != null ? adsLeftToday : 0;
        return new VocabPracticeQuota(locked, unlimited, remaining, adAvailable, reward, adsLeft);
    }
}
