/*
 * Hilt-injected loading dialog built from dialog_loading with a LoadingViewModel. onCreate sets a
 * title-less transparent style before the dialog exists. onCreateDialog then removes the title,
 * blocks dismissal by back press or outside touch, and clears the window background so only the
 * layout shows.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.viewModels

import com.new4english.learnenglish.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingDialogFragment :
    BaseDialogFragment<BaseBinding, LoadingViewModel>() {

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.dialog_loading

    override val viewModel: LoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Bỏ màu nền mặc định của Dialog
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
