/*
 * Shows a non-cancelable dialog for the progress layout, backed by a Hilt-provided
 * DialogViewModel. onCreate sets the style, which onCreateDialog relies on when it builds the
 * dialog, removes the title and makes the window background transparent.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.ProgressBinding
import com.evvotec.englisheveryday.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LessonDialogFragment :
    HiltBaseFragment<ProgressBinding, DialogViewModel>() {

    override val viewModel by viewModels<DialogViewModel>()

    override val layoutId = R.layout.progress
    override val variableId = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog, or the style is ignored.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppFullDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and touches outside the window cannot dismiss it, so only code can close
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The window can be null, hence the safe call.
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        fun create() = LessonDialogFragment()
    }
}
