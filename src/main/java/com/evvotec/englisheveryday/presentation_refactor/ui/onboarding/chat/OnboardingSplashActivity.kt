package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingIntroActivity
import timber.log.Timber
import unnamed.Analytics4
import unnamed.AppPreferences
import unnamed.OnboardingFlowVariant
import unnamed.OnboardingTiming

/**
 * First screen of onboarding: stores the chat flow for this install, reports the assignment
 * and hands off to [OnboardingIntroActivity], or to [HostActivity] once onboarding has ended
 * (guideline_shown set).
 */
class OnboardingSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gateStartMs = SystemClock.elapsedRealtime()

        // Chat is the only flow; "pinned" means it was already saved for this install.
        val settings = AppPreferences.getInstance()
        // The "" default matches no variant key, so pinnedChat is false on first launch.
        val savedVariant = (settings.prefs as SharedPreferences).getString("onboarding_flow_variant", "")
        val pinnedChat = OnboardingFlowVariant.entries.firstOrNull { it.key == savedVariant } == OnboardingFlowVariant.CHAT
        val flow = OnboardingFlowVariant.CHAT
        // This always stores CHAT, so every later launch reports "pinned".
        (settings.editor as SharedPreferences.Editor).putString("onboarding_flow_variant", flow.key).apply()

        Timber.tag("ONB_GATE")
        Timber.d("result=chat pinned=%s elapsed=%dms", pinnedChat, SystemClock.elapsedRealtime() - gateStartMs)
        val reason = if (pinnedChat) "pinned" else "default"
        OnboardingTiming.flowAssignedAt = SystemClock.elapsedRealtime()
        // Time since the process started.
        val waitMs = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        // An analytics failure cannot block the handoff to the next screen. wait_ms is clamped at
        // 0 before being narrowed to Int.
        runCatching {
            Analytics4.logAnalyticsEvent(
                "onb_flow_assigned",
                "flow", flow.key,
                "reason", reason,
                "wait_ms", waitMs.coerceAtLeast(0L).toInt(),
            )
        }

        val onboarded = (settings.prefs as SharedPreferences).getBoolean("guideline_shown", false)
        startActivity(Intent(this, if (onboarded) HostActivity::class.java else OnboardingIntroActivity::class.java))
        // Fade into the next screen.
        @Suppress("DEPRECATION")
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // The splash is finished so Back does not return to it.
        finish()
    }
}
