package unnamed

import android.app.AlertDialog
import android.app.Dialog

/**
 * A tutor prompt with a title, a message, a primary and a secondary button and an optional icon.
 * onConfirm and onSecondary run on their buttons; onDismiss runs whenever the dialog closes.
 */
class TutorDialog(
    val style: TutorTextFactory,
    val title: String,
    val message: String,
    val primary: String,
    val secondary: String?,
    val iconRes: Int? = null,
) {
    var onConfirm: (() -> Any?)? = null
    var onSecondary: (() -> Any?)? = null
    var onDismiss: (() -> Any?)? = null
    var dialog: Dialog? = null

    fun show() {
        val builder = AlertDialog.Builder(style.context)
            .setTitle(title)
            .setPositiveButton(primary) { _, _ -> onConfirm?.invoke() }
        if (message.isNotEmpty()) builder.setMessage(message)
        if (secondary != null) builder.setNegativeButton(secondary) { _, _ -> onSecondary?.invoke() }
        if (iconRes != null) builder.setIcon(iconRes)
        builder.setOnDismissListener { onDismiss?.invoke() }
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
