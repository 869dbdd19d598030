/*
 * Shows a full-screen lock popup whose icon, actions and analytics id depend on a LockKind read by
 * ordinal from the arguments. The title, description, benefit list, source and feature also come
 * from the arguments. The view is inflated through data binding, filled in onViewCreated, and
 * dimmed or blurred behind in onStart. Clicking an action sets actionTaken, reports "ad" or
 * "upgrade" through actionCallback and logs a click, but does not dismiss the dialog. On
 * dismissal, a dismiss event and a "close" callback follow only if no action was clicked; unless
 * suppressCallback is set, the full-screen ad gate is then released and a screen-view task is
 * posted.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.new4english.learnenglish.R

class LockDialogFragment : DialogFragment() {
    /**
     * Receives "close" from onDismiss when no action was clicked, or "ad" or "upgrade" from
     * onActionClicked.
     */
    var actionCallback: ((String) -> Unit)? = null
    var eventTracker: (() -> Unit)? = null
    /**
     * When true, onDismiss skips releasing the ad gate and posting the screen-view task, but the
     * close report still runs.
     */
    var suppressCallback: Boolean = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: DialogIeltsLockBinding? = null
    /**
     * Set by onActionClicked so that the later dismissal is not logged or reported as a close.
     */
    var actionTaken: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogQuizExit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // A full-screen transparent window lets rootLayout cover the whole screen, so taps
            // outside the card reach its dismiss listener.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnKeyListener(BackKeyListener(4))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding =
            DataBindingUtil.inflate<DialogIeltsLockBinding>(
                inflater,
                R.layout.dialog_ielts_lock,
                container,
                false,
                null,
            )
        binding = viewBinding
        return viewBinding.rootLayout
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Back press, outside touch, root tap and dismiss() all end here alike; only an earlier
        // action click suppresses the close report.
        if (!actionTaken) {
            val capKey = getCapKey()
            val source = arguments?.getString("source")
            AppEventTracker.logPopupDismiss(
                popupType = "lock",
                popupId = capKey,
                source = source,
            )
            actionCallback?.invoke("close")
        }

        if (!suppressCallback) {
            // Cleared whether or not an action was taken.
            AdsGate.setFullScreenBusy(false)

            // Only post when the activity is alive and not finishing
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                val source = arguments?.getString("source")
                if (!source.isNullOrBlank()) {
                    // Posted on the main looper 150 ms later rather than run at once, and skipped
                    // for a null or blank source.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ScreenViewTask(activity, source, 2),
                        150,
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        dialog?.window?.let { window ->
            runCatching {
                // Android 12 and newer get blur behind plus a lighter 0.4 dim, while older
                // versions only dim, at 0.5.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                    BlurEffectFactory.applyBlur(window)
                    window.attributes = window.attributes.apply { dimAmount = 0.4f }
                } else {
                    @Suppress("DEPRECATION")
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.attributes = window.attributes.apply { dimAmount = 0.5f }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early if the view has already been destroyed.
        val binding = this.binding ?: return

        val args = requireArguments()
        // The kind is stored as an enum ordinal. A missing key reads as 0, the first LockKind, and
        // an ordinal outside the enum throws.
        val kind = LockKind.values()[args.getInt("kind")]

        // Logging only when there is no saved state keeps a recreated dialog, such as after
        // rotation, from counting a second impression.
        if (savedInstanceState == null) {
            val capKey = getCapKey()
            val source = arguments?.getString("source")
            val feature = arguments?.getString("feature")
            AppEventTracker.logPopupShow(
                popupType = "lock",
                popupId = capKey,
                source = source,
                feature = feature,
                tier = "master",
            )
        }

        binding.apply {
            // Show dynamic icon based on lock kind
            iconView.setImageResource(
                when (kind) {
                    LockKind.LOCK -> R.drawable.ic_uui_lock_01
                    LockKind.IELTS_SPEAKING -> R.drawable.ic_uui_clock
                    LockKind.IELTS_MOCK -> R.drawable.ic_uui_clock
                },
            )
            timeText.text = args.getString("title")

            // A blank or missing description hides the status line instead of leaving an empty
            // gap.
            args.getString("desc").let { desc ->
                statusText.text = desc
                statusText.visibility =
                    if (!desc.isNullOrBlank()) View.VISIBLE else View.GONE
            }

            val benefits = args.getStringArrayList("benefits") ?: emptyList()
            // Clearing first stops rows from piling up if the view is filled again.
            actionsLayout.removeAllViews()
            actionsLayout.visibility = if (benefits.isEmpty()) View.GONE else View.VISIBLE
            actionsLayout.let { list ->
                val ctx = list.context
                // Each benefit adds a row followed by a 1dp divider, so three benefits give six
                // children, the last one a divider.
                for (item in benefits) {
                    val itemLayout =
                        HashUtils2.createLinearLayout(
                            ctx,
                            android.widget.LinearLayout.HORIZONTAL,
                            16,
                        )
                    itemLayout.setPadding(0, dpToPx(10), 0, dpToPx(10))

                    val iconView =
                        ImageView(ctx).apply {
                            setImageResource(R.drawable.ic_uui_check)
                            setColorFilter(ctx.getColor(R.color.reading_feedback_ok_fg))
                            // The check icon is decorative, so screen readers read only the label.
                            importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                    itemLayout.addView(
                        iconView,
                        LinearLayout.LayoutParams(dpToPx(16), dpToPx(16)),
                    )

                    val labelView = TutorUi.createStyledText(ctx, item, 14f)
                    // Zero width with weight 1 lets the label take all the space left after the
                    // icon.
                    val labelParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                            marginStart = dpToPx(10)
                        }
                    itemLayout.addView(labelView, labelParams)

                    list.addView(itemLayout)

                    val divider = View(ctx)
                    divider.setBackgroundColor(ctx.getColor(R.color.reading_border_subtle))
                    list.addView(
                        divider,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dpToPx(1),
                        ),
                    )
                }
            }

            // LOCK shows the unlock and upgrade actions, plus see-benefits only when showAds is
            // true; every other kind shows just the watch-ad action.
            tagsLayout.visibility = if (kind != LockKind.LOCK) View.VISIBLE else View.GONE
            phoneticText.visibility = if (kind != LockKind.LOCK) View.GONE else View.VISIBLE
            meaningText.visibility = if (kind != LockKind.LOCK) View.GONE else View.VISIBLE
            exampleText.visibility =
                if (kind == LockKind.LOCK && args.getBoolean("showAds")) View.VISIBLE else View.GONE
            // Without the see-benefits row, the upgrade action gets a 16dp top margin.
            if (exampleText.visibility == View.GONE) {
                (meaningText.layoutParams as LinearLayout.LayoutParams).topMargin = dpToPx(16)
            }

            // Root click closes the dialog
            rootLayout.setOnClickListener { dismiss() }

            // Consume clicks on the card so they don't reach the root
            cardLayout.setOnClickListener { }

            // These names are logged as the action; only watch_ad maps to the "ad" callback, and
            // the rest map to "upgrade".
            ViewClickBinder2.setClickAction(tagsLayout) { onActionClicked("watch_ad") }
            ViewClickBinder2.setClickAction(phoneticText) { onActionClicked("unlock") }
            ViewClickBinder2.setClickAction(meaningText) { onActionClicked("upgrade") }
            ViewClickBinder2.setClickAction(exampleText) { onActionClicked("see_benefits") }
        }
    }

    /**
     * Truncates toward zero: at density 2.75, 10dp gives 27.5, which becomes 27px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * Gives the analytics popup id for each lock kind, read from the same ordinal argument as
     * onViewCreated; it throws if the arguments are missing.
     */
    fun getCapKey(): String {
        val args = requireArguments()
        val kind = LockKind.values()[args.getInt("kind")]
        return when (kind) {
            LockKind.LOCK -> "upgrade_pro"
            LockKind.IELTS_SPEAKING -> "ielts_speaking_daily_cap"
            LockKind.IELTS_MOCK -> "ielts_mock_daily_cap"
        }
    }

    fun onActionClicked(action: String) {
        // Set first, so any dismissal after this click skips the close report.
        actionTaken = true
        // For example, "see_benefits" reports "upgrade", while the raw action still goes to the
        // click log.
        actionCallback?.invoke(if (action == "watch_ad") "ad" else "upgrade")
        val capKey = getCapKey()
        val source = arguments?.getString("source")
        val feature = arguments?.getString("feature")
        AppEventTracker.logPopupClick(
            popupType = "lock",
            popupId = capKey,
            source = source,
            action = action,
            feature = feature,
            tier = "master",
        )
    }
}
