/*
 * Shows one campaign popup and reports what the user does with it. onCreate parses the popup from
 * its JSON argument into `popup`, and onViewCreated reads that field, so the order of the two
 * calls matters. onViewCreated fills in the image, title, text and CTA and wires taps on the image
 * and CTA to handlePopupAction. handlePopupAction sets `actionTaken` before it dismisses, so
 * onDismiss logs a plain dismissal only when no action came first. Show and dismiss events are
 * also recorded through markPopupShown/markPopupDismissed, but only for the round-done placement.
 */
package unnamed

import coil3.load
import coil3.size.Scale
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import com.google.gson.Gson
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignPopupDialog : BaseBindingDialog<DialogCampaignPopupBinding, HostViewModel>() {
    private val hostViewModel: HostViewModel by activityViewModels()
    private lateinit var popup: CampaignPopupItem
    /**
     * Set to true in handlePopupAction before dismiss() runs, so the later onDismiss can tell a
     * tap from a close; it is not saved across recreation.
     */
    private var actionTaken = false

    override val variableId: Int = 6

    override val layoutId: Int = R.layout.dialog_campaign_popup

    override val viewModel: HostViewModel get() = hostViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
        val json = arguments?.getString(ARG_POPUP_JSON)
        // Gson returns null for a null string, so a missing argument falls back to an empty
        // CampaignPopupItem; malformed JSON throws instead.
        popup = Gson().fromJson(json, CampaignPopupItem::class.java) ?: CampaignPopupItem()
        isCancelable = popup.isDismissible
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTaken) {
            AppEventTracker.logPopupDismiss("campaign", popupId, arguments?.getString(ARG_SOURCE))
            if (isRoundDoneArg()) {
                markPopupDismissed(popupId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        // Width is the smaller of 86% of the screen and 420dp; e.g. 1080px at density 2.75 gives
        // min(928, 1155) = 928px.
        val width = minOf((metrics.widthPixels * 0.86f).toInt(), (420 * metrics.density).toInt())
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.6f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null state means first creation, so rotation does not log the show a second time.
        if (savedInstanceState == null) {
            AppEventTracker.logPopupShow("campaign", popupId, arguments?.getString(ARG_SOURCE))
            if (isRoundDoneArg()) {
                markPopupShown(popupId)
            }
        }
        val lang = AppPreferences.getInstance().nativeLanguage
        val title = popup.title?.resolve(lang)
        val content = popup.content?.resolve(lang)
        val buttonText = popup.button?.text?.resolve(lang)

        val btnClose = binding.btnClose
        val cardContent = binding.cardContent
        val btnCta = binding.btnCta
        val imageContainer = binding.ivImage
        // Caps the image at 55% of screen height; e.g. a 2400px screen gives 1320px.
        val maxImageHeight = (resources.displayMetrics.heightPixels * 0.55f).toInt()
        imageContainer.maxHeight = maxImageHeight
        imageContainer.setBackgroundColor(requireContext().getColor(R.color.campaign_popup_placeholder))
        val metrics0 = resources.displayMetrics
        // The placeholder is held at least as tall as the dialog is wide, unless the height cap is
        // lower; e.g. min(928, 1155, 1320) = 928px, so an empty box shows before the image loads.
        val minSidePx = minOf(
            (metrics0.widthPixels * 0.86f).toInt(),
            (420 * metrics0.density).toInt(),
            maxImageHeight
        )
        imageContainer.minimumHeight = minSidePx
        imageContainer.load(popup.resolvedImageUrl()) {
            scale(Scale.FIT)
            // drops the placeholder color once the image is shown
            listener(onSuccess = { _, _ -> binding.ivImage.background = null })
        }
        // Once the width is known, height becomes width / aspect, capped; e.g. width 928 and
        // aspect 1.5 give 618, while aspect 0.5 gives 1856, which is capped to 1320.
        popup.media?.aspectRatioValue()?.let { aspect ->
            imageContainer.doOnLayout { v ->
                v.layoutParams = v.layoutParams.apply { height = minOf((v.width / aspect).toInt(), maxImageHeight) }
            }
        }
        binding.ivPlay.isVisible = popup.media?.isVideo == true
        binding.tvTitle.setTextOrHide(title)
        binding.tvContent.setTextOrHide(content)
        binding.btnCta.setTextOrHide(buttonText)
        // The card stays if any text exists, but only a title or content gives it a background, so
        // a lone button sits on a transparent card.
        cardContent.isVisible = !title.isNullOrBlank() || !content.isNullOrBlank() || !buttonText.isNullOrBlank()
        cardContent.setBackgroundColor(
            if (!title.isNullOrBlank() || !content.isNullOrBlank()) {
                requireContext().getColor(R.color.home_card_bg)
            } else {
                android.graphics.Color.TRANSPARENT
            }
        )
        btnClose.isVisible = popup.isDismissible
        btnClose.setClickAction { dismiss() }
        // Only an image tap passes the media, which lets video media reach the host's embed
        // handling; the CTA passes none.
        imageContainer.setClickAction { handlePopupAction("media", null, popup.media) }
        btnCta.setClickAction { handlePopupAction("cta", null, null) }
    }

    fun isRoundDoneArg() = arguments?.getString(ARG_PLACEMENT) == "vocab_practice_round_done"

    fun handlePopupAction(action: String, link: String?, media: CampaignMedia?) {
        actionTaken = true
        // The activity is captured before dismiss(), because the fragment is removed afterwards
        // and `activity` may then be null.
        val activity = activity
        dismiss()
        // nav is logged as the redirect source. It stays null when there is no activity.
        val nav: LinkType? = if (activity == null) {
            null
        } else if ((media == null || !media.isVideo) &&
            VideoLinkResolver.getDeepLinkUrl(
                VideoLinkResolver.resolveLink(link, popup.deepLink, popup.customUrl)
            ) == "vocab_leaderboard"
        ) {
            // A non-video action whose resolved deep link is vocab_leaderboard opens the board
            // directly. The source string records whether the popup came from the round-done
            // placement.
            AppUtils.startVocabBoard(activity, if (isRoundDoneArg()) "popup_round_done" else "deeplink")
            NotiTypeLink("vocab_leaderboard")
        } else if (activity is HostActivity) {
            // The host opens the medium or link itself (it returns nothing); the resolved link is
            // what gets logged.
            activity.resolveVideoEmbed(link, popup.deepLink, popup.customUrl, media)
            VideoLinkResolver.resolveLink(link, popup.deepLink, popup.customUrl)
        } else {
            // Outside HostActivity, screen links and notification-type links become a data URI for
            // a new HostActivity intent. CLEAR_TOP|SINGLE_TOP reuses an existing host. External
            // URLs open in place, and their null skips that intent.
            val resolved = VideoLinkResolver.resolveLink(link, popup.deepLink, popup.customUrl)
            when (resolved) {
                is ScreenLink -> resolved.target
                is NotiTypeLink -> "https://app-host.example/open?noti_type=${Uri.encode(resolved.target)}"
                is ExternalUrl -> {
                    // isSocialMediaUrl picks which of the two Analytics4 openers handles the URL.
                    if (Analytics4.isSocialMediaUrl(resolved.url)) Analytics4.openUrl(activity, resolved.url)
                    else Analytics4.openUrlFallback(activity, resolved.url)
                    null
                }
                else -> null
            }?.let { target ->
                activity.startActivity(Intent(activity, HostActivity::class.java).setData(Uri.parse(target))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
            // The resolved link, not the built target, is what gets logged as the redirect source.
            resolved
        }
        // The click is logged after navigation starts, with the redirect source as nav's string
        // form or null.
        AppEventTracker.logPopupClick("campaign", popupId, arguments?.getString(ARG_SOURCE), action, redirectSrc = nav?.toString())
    }

    /**
     * A popup without an id still yields a non-null key for logging and for the shown/dismissed
     * marks.
     */
    val popupId: String get() = popup.id ?: ""

    /**
     * Blank text hides the view, but the text is still assigned, so a hidden view holds whatever
     * was passed.
     */
    private fun TextView.setTextOrHide(text: String?) {
        isVisible = !text.isNullOrBlank()
        this.text = text
    }

    private companion object {
        private const val ARG_POPUP_JSON = "arg_popup_json"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_PLACEMENT = "arg_placement"
    }
}
