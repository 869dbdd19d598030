package unnamed

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity
import com.new4english.learnenglish.R

/**
 * The lock gate of the IELTS screens (mock hub, test hubs, writing and listening starts). A feature
 * opens with a purchase (App.hasProAccess()) or while its free uses last: the server's quota where it
 * sent one (ConnectivityCheck), else the local count (AppServices). Without a purchase record the
 * count decides, so the gate fails closed.
 */
object FeatureLock {

    /** The feature key of a skill's test, as IeltsAccess names them. */
    @JvmStatic
    fun featureKey(skill: SkillType): String = when (skill) {
        SkillType.LISTENING -> "ieltsListeningTest"
        SkillType.READING -> "ieltsReadingTest"
        SkillType.WRITING -> "ieltsWritingTest"
        SkillType.SPEAKING -> "ieltsSpeakingTest"
    }

    /** The lock dialog's text for a skill's test: the skill's name (the hub titles take a test number). */
    @JvmStatic
    fun forSkill(context: Context, skill: SkillType): PaywallDialogData {
        return PaywallDialogData(IeltsMockFlow.skillName(context, skill), emptyList())
    }

    @JvmStatic
    fun isLocked(context: Context, feature: String): Boolean {
        if (App.hasProAccess()) return false
        if (ConnectivityCheck.usageCache.containsKey(feature)) return ConnectivityCheck.isKeyExhausted(feature)
        return AppServices.getInstance().isQuotaExhausted(feature, false, null)
    }

    /**
     * Runs [onAllowed] when the feature may open, counting one use; otherwise shows the lock dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(activity: Activity, feature: String, itemId: String? = null, data: PaywallDialogData, onAllowed: Runnable) {
        if (isLocked(activity, feature)) {
            showLockDialog(activity, feature, data, onAllowed)
            return
        }
        AppServices.getInstance().onFeatureClick(feature, itemId, { showLockDialog(activity, feature, data, onAllowed) }, { onAllowed.run() })
    }

    /**
     * The lock dialog. Its button runs [onUnlock] only when the feature is no longer locked (a purchase
     * was made meanwhile); else it opens the purchase screen, the Master plans for master-only tools.
     */
    @JvmStatic
    fun showLockDialog(activity: Activity, feature: String, data: PaywallDialogData, onUnlock: Runnable) {
        if (activity.isFinishing) return
        val message = buildString {
            data.benefits.forEach { appendLine("• $it") }
            data.footerText?.let { append(it) }
        }.trim()
        AlertDialog.Builder(activity)
            .setTitle(data.title)
            .setMessage(message)
            .setPositiveButton(data.ctaText ?: activity.getString(R.string.upgrade_now)) { _, _ ->
                if (!isLocked(activity, feature)) {
                    onUnlock.run()
                } else {
                    val master = IeltsAccess.isMasterOnly(feature, AppServices.getInstance().getFeatureConfig(feature))
                    PurchaseActivity.start(activity, if (master) PlanType.MASTER else PlanType.PRO)
                }
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }
}
