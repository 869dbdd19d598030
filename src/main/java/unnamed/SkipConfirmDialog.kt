package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkipConfirmDialog : BaseBindingDialogFragment<DialogQuizSkipConfirmNewBinding, InjectableTask>() {

    @Inject
    lateinit var viewModelFactory: ClickLambda

    @Inject
    lateinit var eventLogger: EventLogger

    override val variableId: Int = 6

    override val layoutId: Int = R.layout.dialog_quiz_skip_confirm_new

    override val viewModel: InjectableTask by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    /**
     * Full-screen window with a transparent background, so the layout supplies its own backdrop.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back press and outside taps cannot dismiss, so the dialog closes only through one of
            // the two buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title view confirms the skip; subtitle view cancels. Both routes go through viewModel.
        requireBinding().titleView.setOnClickListener {
            viewModel.onSkipConfirm()
        }
        requireBinding().subtitleView.setOnClickListener {
            viewModel.onCancel()
        }
    }

}
