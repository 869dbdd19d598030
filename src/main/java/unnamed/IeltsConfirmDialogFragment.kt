package unnamed

import app.feature.DelayedScreenViewAction
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog xác nhận dùng chung; giao diện thay đổi theo [IeltsConfirmType] (QUIT, INFO, OFF_LIMIT).
 */
@AndroidEntryPoint
class IeltsConfirmDialogFragment : BaseBindingDialogFragment<IeltsConfirmBinding, DefaultInteractor>() {

    override val viewModel: DefaultInteractor by viewModels()
    override val layoutId: Int = R.layout.dialog_ielts_confirm
    override val variableId = 6

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var listener: ValidatedAction? = null

    /** Popup đã được xử lý bằng nút bấm; khi true, onDismiss không log dismiss kiểu "system". */
    @JvmField
    var actionTaken: Boolean = false

    /** Đảm bảo chỉ log hiển thị popup một lần cho mỗi instance. */
    private var impressionLogged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogQuizExit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back and outside taps also end in onDismiss; actionTaken stays false for those, so they
        // are logged as "system" dismissals.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnKeyListener(ExitDialogKeyListener(this, 3))
        return dialog
    }

    /**
     * Log popup_dismiss kiểu "system" nếu popup chưa được xử lý bằng nút bấm, rồi chạy
     * tác vụ tiếp theo với `source` (nếu có) sau 150ms.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val popupId = arguments?.getString("popup_id")
        // Without popup_id, neither the dismiss log nor the follow-up task runs, even if a source
        // is present.
        if (popupId != null) {
            if (!actionTaken) {
                AppEventTracker.logPopupDismiss(
                    popupType = "system",
                    popupId = popupId,
                    source = arguments?.getString("source"),
                )
            }
            val callbackPayload = arguments?.getString("source")
            // A null or blank source skips the follow-up. Otherwise the screen under the popup logs
            // its view again on the main thread 150 ms later, with the activity captured at dismiss time.
            if (!callbackPayload.isNullOrBlank()) {
                activity?.let { act ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedScreenViewAction(act, callbackPayload),
                        150
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Làm mờ nền sau dialog: SDK 31+ blur kèm dim 0.4, máy cũ hơn chỉ dim 0.5.
        dialog?.window?.let { win ->
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    win.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                    BlurEffectFactory.applyBackgroundBlur(win)
                    win.attributes = win.attributes.apply { dimAmount = 0.4f }
                } else {
                    win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    win.attributes = win.attributes.apply { dimAmount = 0.5f }
                }
            }
        }
        // Log popup_show 1 lần per dialog instance.
        if (!impressionLogged) {
            impressionLogged = true
            val popupId = arguments?.getString("popup_id")
            if (popupId != null) {
                AppEventTracker.logPopupShow(
                    popupType = "system",
                    popupId = popupId,
                    source = arguments?.getString("source"),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        val tvEyebrow: TextView = b.tvEyebrow
        val btnDanger: TextView = b.btnDanger
        val btnSecondary: TextView = b.btnSecondary
        // requireArguments throws if the dialog was created without arguments.
        val args = requireArguments()
        // kind is an enum ordinal. A missing "kind" reads 0 and gives the first constant, an
        // out-of-range value throws, and reordering IeltsConfirmType changes what stored ints mean.
        val kind = IeltsConfirmType.values()[args.getInt("kind")]

        b.tvTitle.text = args.getString("title")
        b.tvMessage.text = args.getString("message")
        b.btnConfirm.text = args.getString("confirm")
        b.btnCancel.text = args.getString("cancel")

        if (kind == IeltsConfirmType.QUIT) {
            b.btnConfirm.background = requireContext().getDrawable(R.drawable.bg_ielts_btn_danger)
            b.btnConfirm.setTextColor(requireContext().getColor(R.color.reading_feedback_bad_fg))
        }
        b.btnCancel.visibility = if (kind == IeltsConfirmType.INFO) android.view.View.GONE else android.view.View.VISIBLE

        val eyebrow = args.getString("eyebrow")
        b.ivIcon.visibility = if (kind == IeltsConfirmType.OFF_LIMIT) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }

        tvEyebrow.visibility = if (eyebrow.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        tvEyebrow.text = eyebrow

        ViewClickBinder2.setClickAction(b.btnConfirm) { DialogDismissAction(this, 0).invoke() }
        ViewClickBinder2.setClickAction(b.btnCancel) { DialogDismissAction(this, 1).invoke() }
        val secBtnText = args.getString("secondary")
        // The secondary and danger buttons show only when their text is non-blank. Their listeners
        // are attached either way.
        btnSecondary.visibility = if (secBtnText.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        btnSecondary.text = secBtnText
        ViewClickBinder2.setClickAction(btnSecondary) { DialogDismissAction(this, 2).invoke() }

        val dangerBtnText = args.getString("danger")
        btnDanger.visibility = if (dangerBtnText.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        btnDanger.text = dangerBtnText
        ViewClickBinder2.setClickAction(btnDanger) { DialogDismissAction(this, 3).invoke() }
    }

    companion object {
        /** The Java dismiss actions read these as their int defaults. */
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0

        fun newInstance(
            kind: IeltsConfirmType,
            title: String,
            message: String,
            confirm: String,
            cancel: String,
            secondary: String? = null,
            danger: String? = null,
            eyebrow: String? = null,
            popupId: String? = null,
            source: String? = null,
        ): IeltsConfirmDialogFragment = IeltsConfirmDialogFragment().apply {
            arguments = bundleOf(
                "kind" to kind.ordinal, "title" to title, "message" to message, "confirm" to confirm,
                "cancel" to cancel, "secondary" to secondary, "danger" to danger, "eyebrow" to eyebrow,
                "popup_id" to popupId, "source" to source,
            )
        }
    }
}
