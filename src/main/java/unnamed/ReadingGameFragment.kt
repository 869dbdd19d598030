/*
 * Hosts a child container that starts on a welcome screen and swaps in other child screens, while
 * a socket delivers invitations. On view creation it adds the welcome screen if the container is
 * empty and replays a showFragment call that came before the view existed. It also listens to the
 * child back stack and connects the socket with itself as listener. An invitation message with
 * code 0 stores the invite data and opens the invite panel with a countdown. Each change of child
 * recomputes whether a game is shown, which drives back handling, immersive mode and an exit ad.
 * onDestroyView undoes the listeners, timer and ad, and releases the socket unless the activity is
 * only changing configuration.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

import app.error.AppException
import app.socket.PublicGameView
import app.socket.SocketManager

@AndroidEntryPoint
class ReadingGameFragment : HiltFragmentBase7<FragmentGameNewBinding, InjectedViewModel>(), PublicGameView {
    /**
     * True only between onConnected and a connection failure or showError; timeoutRunnable and
     * onRetry check it.
     */
    private var isActive = false
    /**
     * Holds at most one request; a second showFragment before the view exists overwrites the
     * first.
     */
    private var pendingFragmentRequest: Pair<Fragment, String>? = null
    private val screenId = 6

    override fun getLayoutId() = R.layout.fragment_game_new

    override fun getViewModel() = viewModel

    override fun getVariableId() = screenId

    // The delegate's own getter would clash on the JVM with getViewModel() below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel by viewModels<InjectedViewModel>()

    override fun onConnected() {
        isActive = true
    }

    // The socket gave up: the second connect error in a row, or too many reconnect errors.
    override fun onConnectionFailed() {
        isActive = false
    }

    override fun onStart3() {}

    override fun onFinish2() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            activity?.let { ImmersiveModeHelper.removeImmersiveTag(it, adsKey10.value) }
            return
        }
        refreshEntertainmentState()
    }

    override fun onResume() {
        super.onResume()
        loadRewardedAd()
        refreshEntertainmentState()
    }

    @JvmField var invitationId: String? = null
    @JvmField var userDisplayName: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted once from onViewCreated, so it acts only if the socket connected before the main
     * looper reached it.
     */
    private val timeoutRunnable = Runnable {
        if (isActive) {
            onRetry()
        }
    }
    /**
     * Lazy, so the key is read on first use: the immersive tag of this screen.
     */
    private val adsKey10 = lazy { ImmersiveModeHelper.fragmentTag(this) }
    private var countDownTimer: CountDownTimer? = null
    /**
     * False only while an invite countdown runs; finishing, hiding the panel or destroying the
     * view sets it true.
     */
    @JvmField var timerExpired = false
    @JvmField var countdownSeconds = 10 // mặc định, cập nhật từ delaySeconds
    @JvmField var rewardedAd: RewardedAd? = null
    /** The welcome screen registers itself here (GameWelcomeFragment.onAttach). */
    @JvmField var rewardManager: GameWelcomeFragment? = null
    private var childFragmentListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Whether the last refresh saw a game child; comparing it with the new value detects entering
     * or leaving a game.
     */
    private var wasOnScreen = false
    private val rewardedAdCallback = object : FullScreenContentCallback() {}

    /**
     * Starts disabled; updateAdVisibility enables it only while a non-welcome child is shown, so
     * back pops that child instead of reaching the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        // Popping fires the back-stack listener, which re-evaluates back handling and game state.
        childFragmentManager.popBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics4.setStatusBarColor(requireActivity(), R.color.bg_chat)

        // After recreation the fragment manager restores the child, so adding unconditionally
        // would stack a second welcome screen.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.commit {
                add(R.id.container, WelcomeGameFragment(), "WelcomeGameFragment")
                addToBackStack(null)
            }
        }

        pendingFragmentRequest?.let { (fragment, tag) ->
            pendingFragmentRequest = null
            showFragment(fragment, tag)
        }

        // Runs on every child back-stack change; the game state is refreshed here only when
        // resumed and visible, since onResume and onHiddenChanged cover the other cases.
        val listener = FragmentManager.OnBackStackChangedListener {
            updateAdVisibility()
            if (isResumed && !isHidden) refreshEntertainmentState()
        }
        childFragmentListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)

        // Bound to the view lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        updateAdVisibility()

        // Both buttons only hide the invite panel, which cancels the countdown and marks it
        // expired.
        binding.btnAccept.setOnClickListener {
            setTimerVisible(false)
        }
        binding.btnDecline.setOnClickListener {
            setTimerVisible(false)
        }

        // Tự động kết nối khi vào màn hình
        SocketManager.getInstance().connectSocket()
        // Registering as both listeners routes connection events and game messages such as
        // onMessage to this fragment.
        SocketManager.getInstance().setListener(this)
        SocketManager.getInstance().setGameListener(this)
        mainHandler.post(timeoutRunnable)
    }
    override fun onDestroyView() {
        // Removes the runnable if it has not run yet, so it cannot touch the binding after the
        // view is gone.
        mainHandler.removeCallbacks(timeoutRunnable)
        childFragmentListener?.let {
            childFragmentManager.removeOnBackStackChangedListener(it)
            childFragmentListener = null
        }
        activity?.let { ImmersiveModeHelper.removeImmersiveTag(it, adsKey10.value) }
        // A null activity gives null != true, so it counts as finishing; on rotation
        // isChangingConfigurations is true and the socket is kept.
        val finishing = activity?.isChangingConfigurations != true
        if (finishing) {
            SocketManager.getInstance().release()
        }

        countDownTimer?.cancel()
        timerExpired = true
        // Dropping the ad lets the next onResume load a fresh one.
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        super.onDestroyView()
    }

    fun loadRewardedAd() {
        // Loading is asynchronous, so two calls before onAdLoaded each start a load.
        if (App.isPremium() || rewardedAd != null) return
        RewardedAd.load(
            App.instance,
            AppConfig.initRemoteConfig().getRewardedAdId(),
            AdManager.buildAdRequest(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // A failed load leaves the field null, so the next onResume tries again.
                    rewardedAd = ad
                }
            }
        )
    }

    /**
     * Before the view exists the request is parked for onViewCreated; otherwise the transaction is
     * posted to the view queue, replaces the current child and is added to the back stack, so back
     * returns to the previous child.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        view ?: run {
            pendingFragmentRequest = Pair(fragment, tag)
            return
        }
        view?.post {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        const val INITIAL_STAGE = 0

        /** The game screen hosting [fragment], or [fragment] itself when it is the game screen. */
        @JvmStatic
        fun findParentGame(fragment: Fragment): ReadingGameFragment? {
            val parentFragment = fragment.parentFragment
            if (parentFragment is ReadingGameFragment) {
                return parentFragment
            }
            if (fragment is ReadingGameFragment) {
                return fragment
            }
            // Only the direct parent is checked, so a fragment nested two levels down gets null.
            return null
        }
    }

    /**
     * Example: only the welcome screen is in the container, so showBanner is false and back goes
     * to the activity; any other child enables the pop.
     */
    private fun updateAdVisibility() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.container)
        val showBanner = isAdded && currentFragment != null && currentFragment !is WelcomeGameFragment
        onBackPressedCallback.isEnabled = showBanner
    }

    /** Tracks entering and leaving a game, firing the exit-game ad and analytics on leave. */
    private fun refreshEntertainmentState() {
        // Without an attached view the method returns early, leaving wasOnScreen unchanged for the
        // next call.
        if (!isAdded || view == null) return
        val currentFragment = childFragmentManager.findFragmentById(R.id.container)
        val inGame = currentFragment != null && currentFragment !is WelcomeGameFragment
        // Game-to-welcome transition: logs a screen view, and the exit ad opens only if AdsGate
        // allows that placement, which is marked shown first.
        if (!inGame && wasOnScreen) {
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "entertainment")
            val host = activity
            if (host != null) {
                val placement = AdPlacement.ON_EXIT_GAME
                if (AdsGate.canShowAd(placement)) {
                    AdsGate.markShown(placement)
                    host.startActivity(Intent(host, FullScreenAdsActivity::class.java))
                }
            }
        }
        // Entering a game drops the stored count for the exit placement.
        if (inGame && !wasOnScreen) {
            AdsGate.placementCounts.remove(AdPlacement.ON_EXIT_GAME)
        }
        // Updated after both checks, so each transition fires its effects once.
        wasOnScreen = inGame
        val host = activity
        if (host != null) {
            if (inGame) {
                ImmersiveModeHelper.addImmersiveTag(host, adsKey10.value)
                return
            }
            ImmersiveModeHelper.removeImmersiveTag(host, adsKey10.value)
        }
    }


    /**
     * Animates the invite panel in or out over 600 ms; showing restarts the countdown, and hiding
     * stops it.
     */
    fun setTimerVisible(visible: Boolean) {
        if (!isAdded || view == null) return
        val transition = AutoTransition()
        transition.duration = 600L
        TransitionManager.beginDelayedTransition(binding.layoutContent, transition)
        binding.layoutInvite.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            countDownTimer?.cancel()
            timerExpired = false
            // The length is countdownSeconds plus one second, e.g. delaySeconds 10 gives 11000 ms,
            // after which onFinish marks the invite expired.
            countDownTimer = object : CountDownTimer(countdownSeconds * 1000L + 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    timerExpired = true
                }
            }.start()
        } else {
            // Khi ẩn sự kiện, dừng timer
            countDownTimer?.cancel()
            timerExpired = true
        }
    }

    override fun onRetry() {
        if (isActive) {
            binding.tvInviteMessage.postDelayed({ }, 1000L)
        }
    }

    override fun onAuthenticated(displayName: String?) {
    }


    /**
     * Ignores calls whose first argument is not a JSONObject; a missing key throws, is caught and
     * printed, and leaves any fields already assigned as they are.
     */
    override fun onMessage(vararg args: Any?) {
        val p = args.getOrNull(0) as? JSONObject ?: return
        p.toString()
        try {
            val code = p.getInt("code")
            if (code == 0) {
                val user = p.getJSONObject("user")
                userDisplayName = user.getString("displayName")
                val userId = user.getString("userId")
                invitationId = p.getString("invitationId")
                countdownSeconds = p.getInt("delaySeconds")
                // Posting through the view runs the panel change on the main thread.
                binding.tvInviteMessage.post {
                    setTimerVisible(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(methodName: String?, e: AppException?) {
        // Marks inactive so timeoutRunnable and onRetry do nothing.
        isActive = false
    }

    override fun onTimeout() {
    }
}
