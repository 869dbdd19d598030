/*
 * A sheet shown for a locked video that offers an upgrade, a rewarded ad, or closing for later.
 * The host must set upgradeAction before the view is created. The arguments supply the name for
 * the title and the key used to look up the per-ad reward and the plan label. The upgrade and
 * later buttons go to LockDialogClickListener with modes 0 and 1, while the ad button starts a
 * rewarded ad through RewardedAdManager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.new4english.learnenglish.R
import kotlin.math.max

/**
 * Sheet khoá video với các lựa chọn nâng cấp, xem quảng cáo và để sau.
 */
class VideoLockSheet : VideoSheetBase() {

    var upgradeAction: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sheet_video_lock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an upgradeAction the sheet dismisses itself, and the state-loss variant does not
        // throw if the host's state is already saved.
        if (upgradeAction == null) {
            dismissAllowingStateLoss()
            return
        }
        val name = requireArguments().getString("name")
        val adReward = AppServices.getInstance().getRewardPerAd(lockKey)
        view.findViewById<TextView>(R.id.lock_title).text = getString(R.string.video_lock_title, name)
        // The description shows at least 1 even when adReward is 0 or negative. For example, a
        // reward of 0 prints 1 while the ad button below is hidden.
        view.findViewById<TextView>(R.id.lock_desc).text = getString(
            R.string.video_lock_desc,
            max(adReward, 1)
        )
        view.findViewById<View>(R.id.lock_upgrade).setOnClickListener(LockDialogClickListener(this, 0))
        val watchAd = view.findViewById<TextView>(R.id.lock_watch_ad)
        watchAd.visibility = if (adReward > 0) View.VISIBLE else View.GONE
        watchAd.text = getString(R.string.video_lock_watch_ad, adReward)
        watchAd.setOnClickListener { watchAd(adReward) }
        view.findViewById<View>(R.id.lock_later).setOnClickListener(LockDialogClickListener(this, 1))
        // The show event is logged only on first creation, not when the sheet is restored from
        // saved state.
        if (savedInstanceState == null) {
            AppEventTracker.logPopupShow("system", "video_lock_$lockKey", "videos_play", lockKey, planType)
        }
    }

    /** Shows a rewarded ad; the free uses are granted only from the ad SDK's reward callback (TaggedHolder.onRewarded). */
    private fun watchAd(adReward: Int) {
        val activity = activity ?: return
        AppEventTracker.logPopupClick("system", "video_lock_$lockKey", "videos_play", "watch_ad", lockKey, planType, null)
        RewardedAdManager.postShow(TaggedHolder(this, adReward, 0), activity, null, AppConfig.initRemoteConfig().rewardedAdId)
    }

    /**
     * A missing key becomes an empty string, which then feeds the reward lookup and the event
     * names.
     */
    val lockKey: String
        get() = requireArguments().getString("key").orEmpty()

    /**
     * Reports "master" when IeltsAccess marks the key as master-only given its feature config, and
     * "pro" otherwise; the value goes into the tracking events.
     */
    val planType: String
        get() = if (IeltsAccess.isMasterOnly(lockKey, AppServices.getInstance().featureConfigs[lockKey])) {
            "master"
        } else {
            "pro"
        }
}
