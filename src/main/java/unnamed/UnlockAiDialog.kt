/*
 * Asks the user to unlock the AI feature, showing an HTML message and reporting its use to
 * AppEventTracker. A show is logged on first creation, and a dismiss is logged unless the unlock
 * button closed the dialog. The button marks the dialog unlocked, runs onUnlocked and dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlockAiDialog : BaseBindingDialogFragment<DialogAiLockBinding, SimpleViewModel>() {
    override val variableId = 6
    override val layoutId = R.layout.dialog_ai_lock
    override val viewModel: SimpleViewModel by viewModels()
    var onUnlocked: (() -> Unit)? = null
    /**
     * Set only by the unlock button, so onDismiss can tell an unlock from a cancel by back press
     * or outside tap.
     */
    private var unlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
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
        if (!unlocked){
            // When the "source" argument is absent, null is logged.
            AppEventTracker.logPopupDismiss("lock", "unlock_ai", arguments?.getString("source"))
        }
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is the screen minus 24dp on each side: at density 2.0 on a 1080px screen the
            // margin is 48px and the width 984px.
            val marginPx = (24 * resources.displayMetrics.density).toInt()
            setLayout(
                resources.displayMetrics.widthPixels - (marginPx * 2),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        const val TAG_INITIAL = 0

        @JvmStatic
        fun newInstance() = UnlockAiDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMessage.text =
            Html.fromHtml(getString(R.string.ai_lock_message), Html.FROM_HTML_MODE_LEGACY)
        // Logged only when not restoring from saved state, so a recreated dialog doesn't count a
        // second show.
        if (savedInstanceState == null) {
            AppEventTracker.logPopupShow(
                "lock",
                "unlock_ai",
                arguments?.getString("source"),
                "chatGPT",
                "master"
            )
        }

        ViewClickBinder2.setClickAction(binding.btnUnlock) {
            // The caller's onUnlocked runs (ChatFragment reloads its topics), then the dialog closes.
            unlocked = true
            onUnlocked?.invoke()
            dismiss()
        }
    }
}
