/*
 * Upgrade prompt dialog that reads all of its settings from the fragment arguments: feature,
 * source, popup_id, title, benefits, master, showAds and showPro. It logs show, click and dismiss
 * events through AppEventTracker, and builds a headline, a tier-styled call-to-action button and a
 * benefit list. Both buttons log a click and then call searchAndSelectCell. That method turns off
 * the dismiss callbacks, dismisses the dialog and passes a code to paywallListener. A plain cancel
 * instead logs a dismiss and runs onDismissAction and onDismissRunnable. The listener fields are
 * read only at click or dismiss time, so they must be set before then.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import app.recent.DataBindingComponentImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeProDialog : BaseBindingDialogFragment<UpgradeProDialogBinding, ListAdapter2>() {
    override val variableId: Int = 6
    override val layoutId = R.layout.upgrade_pro_dialog

    /**
     * Fragment-scoped view model; onCreate posts the showAds and showPro flags to it.
     */
    override val viewModel by viewModels<ListAdapter2>()

    val benefitList = DataBindingComponentImpl(this)
    lateinit var introPaywallAdapter: IntroParagraphAdapter

    var paywallCallback: Function0<*>? = null
    var onDismissAction: Runnable? = null
    var paywallListener: ((Int) -> Unit)? = null
    var paywallState: ClickHandler? = null
    var onDismissRunnable: Runnable? = null
    /**
     * Set only by searchAndSelectCell, so onDismissRunnable runs on every dismiss except one
     * caused by a button.
     */
    var skipDismissRunnable: Boolean = false
    var paywallTracker: SwitchLambda3? = null
    var upgradeClicked = false
    var paywallFlow: DispatchingFunction0? = null

    fun getPopupId(): String {
        // An explicit popup_id argument wins; otherwise feature picks the id, e.g. "chatGPT" gives
        // "lock_chatgpt", while a missing or unknown feature gives "upgrade_pro".
        return arguments?.getString("popup_id") ?: when (arguments?.getString("feature")) {
            "chatGPT" -> "lock_chatgpt"
            "exerciseVideo" -> "lock_continue_video"
            "openHighlight" -> "lock_highlight"
            else -> "upgrade_pro"
        }
    }

    fun trackUpgradeClick(action: String) {
        // This flag stops onDismiss from also logging a plain dismiss for the same popup.
        upgradeClicked = true
        AppEventTracker.logPopupClick(
            popupType = "lock",
            popupId = getPopupId(),
            source = arguments?.getString("source"),
            action = action,
            feature = arguments?.getString("feature"),
            tier = if (isMasterUser()) "master" else "pro",
        )
    }

    /**
     * Cleared by searchAndSelectCell so that a button-driven dismiss skips onDismissAction.
     */
    var runDismissAction = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
        // Missing arguments or keys default both flags to true.
        viewModel.showAds.postValue(arguments?.getBoolean("showAds", true) ?: true)
        viewModel.showPro.postValue(arguments?.getBoolean("showPro", true) ?: true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!upgradeClicked) {
            AppEventTracker.logPopupDismiss(
                popupType = "lock",
                popupId = getPopupId(),
                source = arguments?.getString("source"),
            )
        }
        // A user cancel runs both callbacks; a button tap has already disabled both before
        // dismissing.
        if (runDismissAction) onDismissAction?.run()
        if (!skipDismissRunnable) onDismissRunnable?.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs only on first creation, so a recreated dialog with saved state is not counted as a
        // new show.
        if (savedInstanceState == null) {
            AppEventTracker.logPopupShow(
                popupType = "lock",
                popupId = getPopupId(),
                source = arguments?.getString("source"),
                feature = arguments?.getString("feature"),
                tier = if (isMasterUser()) "master" else "pro",
            )
        }

        val title = binding.textHeadline
        val cta = binding.upgradeButton

        ViewClickBinder2.setClickAction(cta) {
            trackUpgradeClick("upgrade_cta")
            searchAndSelectCell(4)
        }
        ViewClickBinder2.setClickAction(binding.btnWatchAds) {
            trackUpgradeClick("watch_ads")
            searchAndSelectCell(100)
        }

        // Two colors passed to setHighlightedHtml for the highlighted brand name in the headline.
        val colors = intArrayOf(
            requireActivity().getColor(R.color.blue073),
            requireActivity().getColor(R.color.blue00A)
        )

        val showAds = arguments?.getBoolean("showAds", true) ?: true
        val showPro = arguments?.getBoolean("showPro", true) ?: true

        // Master users get the Ads text only when both flags are true; otherwise, e.g. showAds
        // true and showPro false, non-master users get intro_upgrade_pro.
        val rawText = when {
            isMasterUser() -> {
                if (showAds && showPro) R.string.intro_upgrade_master_Ads else R.string.intro_upgrade_master
            }
            showAds -> if (showPro) R.string.intro_upgrade_pro_Ads else R.string.intro_upgrade_pro
            else -> R.string.intro_upgrade_pro
        }

        // A blank title counts as absent, so "  " falls back to the highlighted HTML headline.
        val customTitle = arguments?.getString("title")?.takeUnless { it.isBlank() }
        title.apply {
            if (customTitle != null) {
                text = customTitle
            } else ViewClickBinder2.setHighlightedHtml(
                this, rawText,
                if (isMasterUser()) "Lexora MASTER" else "Lexora PRO",
                colors
            )
        }

        if (isMasterUser()) {
            cta.setText(R.string.upgrade_master_now)
            cta.backgroundTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.upgrade_master_cta)
            )
        }

        // The accent color follows the tier flag from the arguments.
        introPaywallAdapter = IntroParagraphAdapter(
            benefitList,
            requireContext().getColor(
                if (isMasterUser()) R.color.paywall_accent_master else R.color.paywall_accent_pro
            )
        )
        // An empty benefits list is treated like a missing one and falls back to three default
        // strings for the tier.
        val benefits = arguments?.getStringArrayList("benefits")?.takeIf { it.isNotEmpty() } ?: run {
            if (isMasterUser()) listOf(
                getString(R.string.intro_master_situational),
                getString(R.string.intro_master_shadowing),
                getString(R.string.intro_master_apply_vocab),
            ) else listOf(
                getString(R.string.unlimited_learn),
                getString(R.string.practice_listen_read),
                getString(R.string.extend_word_every_day),
            )
        }
        introPaywallAdapter.submitList(benefits)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = introPaywallAdapter
    }

    /**
     * Flags are set before dismiss() because onDismiss reads them; the listener gets the code
     * afterwards.
     */
    private fun searchAndSelectCell(codeCellPosition: Int) {
        runDismissAction = false
        skipDismissRunnable = true
        dismiss()
        paywallListener?.invoke(codeCellPosition)
    }

    /**
     * Missing arguments count as a non-master user.
     */
    fun isMasterUser(): Boolean =
        arguments?.getBoolean("master", false) ?: false

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
