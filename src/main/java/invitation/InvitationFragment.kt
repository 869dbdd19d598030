/*
 * Hosts a child game container and shows incoming game invitations on top of it. Socket messages
 * fill in the invitation fields and slide in a card with a countdown, and the accept and decline
 * buttons then act on those fields. A back stack listener, onResume and onHiddenChanged all call
 * refreshScreenState, which hides the activity's banner whenever a non-menu child is on top.
 * onViewCreated connects the socket and registers this fragment as its listener, and onDestroyView
 * undoes that. Back presses go to the current child's exit dialog, and a rewarded ad is preloaded
 * unless App.isTrialAllowed() is true.
 */
package invitation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.RemoteConfigManager
import com.evvotec.englisheveryday.ads.AdManager
import com.evvotec.englisheveryday.features.game.ConnectWordFragment
import com.evvotec.englisheveryday.features.game.GameFragment
import com.evvotec.englisheveryday.features.game.WordChainFragment
import com.evvotec.englisheveryday.features.game.GameMenuFragment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import app.analytics.AppUtils
import app.databinding.ProfileItemBinding
import app.error.AppException
import androidx.viewbinding.ViewBindings
import app.resources2.ToastUtils
import app.socket.PublicGameView
import app.socket.SocketManager
import util.EventTracker

@AndroidEntryPoint
class InvitationFragment : BaseGameFragment<ProfileItemBinding, InvitationViewModel>(), PublicGameView {

    private val pageType = 6
    private val layoutRes: Int = R.layout.avatar_loading

    private val viewModelDelegate by viewModels<InvitationViewModel>()

    fun interface OnBackListener {
        fun onBack()
    }

    private var invitationId: String? = null
    private var inviterName: String? = null
    private var backListener: OnBackListener? = null
    private var rewardedAd: RewardedAd? = null
    private var invitationPending = false
    private var backCallback: OnBackPressedCallback? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var gameScreenShown = false
    private var countDownTimer: CountDownTimer? = null
    private var timerCancelled = false
    /**
     * Countdown length for the card; each invitation message overwrites it with its delaySeconds
     * value.
     */
    private var delaySeconds = 10
    /**
     * Bound to the main looper, so the posted refresh runs on the UI thread even when it is posted
     * before the view is fully laid out.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val refreshRunnable = Runnable {
        refreshScreenState()
    }

    /**
     * Clears the held ad after it is shown so loadRewardedAd stops skipping; only a dismissal
     * preloads the next ad, and a failure to show just drops it.
     */
    private val adCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            loadRewardedAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedAd = null
        }

        override fun onAdShowedFullScreenContent() {
        }
    }

    override fun getPageType(): Int = pageType
    override fun getViewModel(): InvitationViewModel = viewModelDelegate
    override fun getLayoutId(): Int = layoutRes

    companion object {
        @JvmStatic
        fun find(fragment: Fragment?): InvitationFragment? {
            // The parent is checked first, so a child of an InvitationFragment resolves to that
            // parent; anything else returns null.
            if (fragment == null) return null
            (fragment.parentFragment as? InvitationFragment)?.let { return it }
            if (fragment is InvitationFragment) return fragment
            return null
        }
    }

    fun getBackListener(): OnBackListener? = backListener

    fun setBackListener(listener: OnBackListener?) {
        this.backListener = listener
    }

    fun rejectInvitation() {
        // Both methods need the id from the last invitation message; without one they do nothing
        // and the card stays as it is.
        val id = invitationId ?: return
        setInvitationVisible(false)
        SocketManager.getInstance().answerInvitation(id, false)
    }

    fun joinGame() {
        val id = invitationId ?: return
        val name = inviterName ?: return
        // Hiding the card also cancels the countdown, so its onFinish cannot fire after the player
        // has accepted.
        setInvitationVisible(false)
        val current = childFragmentManager.findFragmentById(R.id.game_container)
        if (current is WordChainFragment) {
            current.exitGame()
        } else if (current is ConnectWordFragment) {
            current.leaveGame()
        } else if (current is GameFragment) {
            current.exitGame()
        }
        // add, not replace, keeps the previous child underneath; the back stack entry lets a pop
        // return to it, and the change triggers refreshScreenState, which hides the banner.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_enter_right,
                R.anim.fragment_exit_left,
                R.anim.fragment_enter_left,
                R.anim.fragment_exit_right
            )
            .add(R.id.game_container, ConnectWordFragment.newInstance(id, name), "PlayGameSoloFragment")
            .addToBackStack(null)
            .commit()
    }

    fun startGameWithUser(userId: String, userName: String) {
        // A blank id is ignored; only a current WordChainFragment is told to exit before the new
        // game is pushed.
        if (userId.isBlank()) {
            return
        }
        val current = childFragmentManager.findFragmentById(R.id.game_container)
        if (current is WordChainFragment) {
            current.exitGame()
        }
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_enter_right,
                R.anim.fragment_exit_left,
                R.anim.fragment_enter_left,
                R.anim.fragment_exit_right
            )
            .add(R.id.game_container, ConnectWordFragment.newInviteInstance(userId, userName), "PlayGameSoloFragment")
            .addToBackStack(null)
            .commit()
    }

    fun startGameWithFriend(friendId: String, friendName: String) {
        // Unlike startGameWithUser, the id is not checked, and only a current ConnectWordFragment
        // is told to leave.
        val current = childFragmentManager.findFragmentById(R.id.game_container)
        if (current is ConnectWordFragment) {
            current.leaveGame()
        }
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_enter_right,
                R.anim.fragment_exit_left,
                R.anim.fragment_enter_left,
                R.anim.fragment_exit_right
            )
            .add(R.id.game_container, ConnectWordFragment.newInviteInstance(friendId, friendName), "PlayGameSoloFragment")
            .addToBackStack(null)
            .commit()
    }

    fun onPurchaseResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with request code 100 reconnects the socket and shows the
        // success toast; other results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            SocketManager.getInstance().connectSocket()
            ToastUtils.showToast(requireContext(), R.string.purchase_success, Toast.LENGTH_SHORT, true).show()
        }
    }

    override fun onDestroyView() {
        // Teardown drops the pending refresh and the back stack listener first, so neither runs
        // against a destroyed view.
        mainHandler.removeCallbacks(refreshRunnable)
        backStackListener?.let {
            childFragmentManager.removeOnBackStackChangedListener(it)
            backStackListener = null
        }
        // This fragment is what hides the banner, so the banner is made visible again once its
        // view is gone.
        setAdBannerVisibility(View.VISIBLE)
        SocketManager.getInstance().release()
        cancelTimer()
        // Detaching the callback keeps a later dismissal from calling loadRewardedAd on this
        // fragment.
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setAdBannerVisibility(View.VISIBLE)
        } else {
            refreshScreenState()
        }
    }

    override fun onResume() {
        super.onResume()
        loadRewardedAd()
        refreshScreenState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setStatusBarColorIfSupported(requireActivity(), ContextCompat.getColor(requireContext(), R.color.bg_golden))
        // The container keeps restored children after recreation, so the menu is added only when
        // it is empty; it sits on the back stack as the first entry.
        if (childFragmentManager.findFragmentById(R.id.game_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.game_container, GameMenuFragment(), "WelcomeGameFragment")
                .addToBackStack(null)
                .commit()
        }
        val listener = FragmentManager.OnBackStackChangedListener { refreshScreenState() }
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)
        ViewBindings.setSingleClick(binding.btnAccept) { joinGame() }
        ViewBindings.setSingleClick(binding.btnDecline) { rejectInvitation() }
        SocketManager.getInstance().connectSocket()
        SocketManager.getInstance().setListener(this)
        SocketManager.getInstance().setGameListener(this)
        // Game screens get their exit dialog. On the menu, or with only one back stack entry, the
        // callback disables itself, re-dispatches so the activity's next handler runs, and then
        // re-enables itself.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = childFragmentManager.findFragmentById(R.id.game_container)
                when {
                    current is WordChainFragment -> current.showExitDialog()
                    current is ConnectWordFragment -> current.showExitDialog()
                    current is GameFragment -> current.showExitDialog()
                    current is GameMenuFragment -> {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                    // A count above 1 means something sits above the menu entry added in
                    // onViewCreated.
                    childFragmentManager.backStackEntryCount > 1 -> childFragmentManager.popBackStack()
                    else -> {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }.also {
            // Registered with the view lifecycle owner, so it is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // The commit above is asynchronous; posting the refresh lets it run after the menu is in
        // the container.
        mainHandler.post(refreshRunnable)
    }

    private fun setInvitationVisible(visible: Boolean) {
        if (!isAdded || view == null) {
            return
        }
        // The slide targets only the card inside rightFrame, so other views change without
        // animating.
        val transition: Transition = Slide(Gravity.TOP)
        transition.duration = 600
        transition.addTarget(R.id.card)
        TransitionManager.beginDelayedTransition(binding.rightFrame, transition)
        binding.card.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            startCountdown()
        } else {
            cancelTimer()
        }
    }

    private fun startCountdown() {
        cancelTimer()
        // Cleared after cancelTimer sets it, so ticks from the new timer update the label again.
        timerCancelled = false
        // One extra second so the last tick can still show zero before the card hides.
        countDownTimer = object : CountDownTimer(delaySeconds * 1000L + 1000L, 1000) {
            // With delaySeconds 10 the timer runs 11000 ms, and the label counts 10, 9 and so on
            // down, one step per tick.
            private var secondsLeft: Int = delaySeconds

            override fun onTick(millisUntilFinished: Long) {
                // Guards against a tick that is already queued when the timer is cancelled.
                if (!timerCancelled) {
                    binding.btnAccept.text = getString(R.string.accept_invitation, secondsLeft)
                    secondsLeft--
                }
            }

            override fun onFinish() {
                // Calls cancelTimer through setInvitationVisible, which leaves timerCancelled true
                // until the next countdown.
                setInvitationVisible(false)
            }
        }.start()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        timerCancelled = true
    }

    private fun refreshScreenState() {
        if (!isAdded || view == null) {
            return
        }
        val currentFragment = childFragmentManager.findFragmentById(R.id.game_container)
        // Any child other than the menu counts as a game screen; the banner is hidden there.
        val onGame = currentFragment != null && currentFragment !is GameMenuFragment
        // gameScreenShown holds the previous state, so the event is logged only on a move from a
        // game screen back to the menu or an empty container.
        if (!onGame && gameScreenShown) {
            AppUtils.logAnalyticsEvent("screen_view", "screen_name", "entertainment")
        }
        gameScreenShown = onGame
        setAdBannerVisibility(if (onGame) View.GONE else View.VISIBLE)
    }

    private fun setAdBannerVisibility(visibility: Int) {
        // activity is null once the fragment is detached, and then the call does nothing.
        val bannerView = activity?.findViewById<View>(R.id.admob_banner_view) ?: return
        // Writes the visibility only when it changes.
        if (bannerView.visibility != visibility) {
            bannerView.visibility = visibility
        }
    }

    private fun loadRewardedAd() {
        // Skips loading when trials are allowed or an ad is already held, so repeated onResume
        // calls do not stack requests.
        if (App.isTrialAllowed() || rewardedAd != null) {
            return
        }
        RewardedAd.load(
            App.getInstance(),
            RemoteConfigManager.getInstance().androidAdmobRewardAdId,
            AdManager.getInstance().buildAdRequest(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(loadedAd: RewardedAd) {
                    // The callback is attached as soon as the ad arrives, so a shown ad always
                    // reports back to adCallback.
                    rewardedAd = loadedAd
                    rewardedAd?.fullScreenContentCallback = adCallback
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    rewardedAd = null
                }
            }
        )
    }

    override fun onMessage(vararg args: Any) {
        // Only a JSONObject as the first argument is read, and only code 0 shows a card.
        val data = args.firstOrNull() as? JSONObject ?: return
        EventTracker.trackEvent("GameFragment", "onReceiveInvitation data:$data")
        // The getters throw on a missing key; fields read before the failure stay updated, so a
        // missing delaySeconds leaves the new id and name set but shows no card.
        try {
            if (data.getInt("code") == 0) {
                val user = data.getJSONObject("user")
                inviterName = user.getString("displayName")
                // The user's userId is what AppUtils.getAvatarUrl gets as the avatar key.
                val avatar = user.getString("userId")
                invitationId = data.getString("invitationId")
                delaySeconds = data.getInt("delaySeconds")
                // View.post runs showInvitation on the UI thread, wherever the socket delivered
                // the message.
                binding.nameText.post { showInvitation(avatar) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRetry() {
        // invitationPending is set by onSessionStarted and cleared by onSessionEnded and
        // onAuthenticated; only while it is set does a retry show the result view after 1000 ms.
        if (invitationPending) {
            binding.nameText.postDelayed({ refreshGameFragment() }, 1000)
        }
    }

    override fun onSessionEnded() {
        invitationPending = false
    }

    override fun onSessionStarted() {
        invitationPending = true
    }

    override fun showError(roomId: String?, error: AppException?) {
    }

    override fun onAuthenticated(displayName: String?) {
        invitationPending = false
    }

    override fun onTimeout() {
    }

    private fun refreshGameFragment() {
        if (!isAdded || view == null) {
            return
        }
        val fragment = childFragmentManager.findFragmentById(R.id.game_container)
        if (fragment is ConnectWordFragment) {
            fragment.showResultView()
        }
    }

    private fun showInvitation(avatar: String) {
        if (!isAdded || view == null) {
            return
        }
        val fragment = childFragmentManager.findFragmentById(R.id.game_container)
        // Any open word dialog is closed so it does not cover the card.
        if (fragment is ConnectWordFragment) {
            fragment.dismissWordDialog()
        }
        binding.nameText.text = getString(R.string.invitation_message, inviterName)
        // The application context ties the load to the app rather than to this fragment. The
        // time-based signature changes the cache key on every call, so each invitation fetches the
        // avatar again.
        Glide.with(App.getInstance())
            .load(AppUtils.getAvatarUrl(avatar))
            .placeholder(R.drawable.ic_default_avatar_shape)
            .centerCrop()
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .into(binding.avatar)
        setInvitationVisible(true)
    }
}
