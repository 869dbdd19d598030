/*
 * Settings screen for the vocabulary widget, where clicks and switches are forwarded to
 * WidgetSettingsViewModel and settings are loaded again on every resume. The view model's state
 * and App.sharedState are both observed through WidgetSettingsBinder instances for as long as the
 * view lives. bindOptions rebuilds option rows in a container and reuses the child views already
 * there. The custom rotation dialog checks typed minutes against RotationOptions.options before it
 * calls setRotation. Picked images are handed to CallbackAdapter9.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.text.InputType
import androidx.core.widget.doAfterTextChanged
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetSettingsFragment : HiltFragmentBase6<QuizOptionsBinding,
        WidgetSettingsViewModel>() {

    companion object {
        const val DEFAULT_SPAN = 0

        /**
         * Matches the container's children to options: extra trailing rows are removed first, then
         * each index reuses its child or inflates a new row. For example, 5 children and 3 options
         * leave rows 0–2 rebound, while 2 children and 3 options rebind two rows and append one.
         */
        @JvmStatic
        fun bindOptions(container: LinearLayout, options: List<WidgetOption>) {
            val inflater = LayoutInflater.from(container.context)
            // Trimming first means getChildAt(index) is null only past the current end, so each
            // inflated row is appended exactly at its index.
            while (container.childCount > options.size) {
                container.removeViewAt(container.childCount - 1)
            }
            options.forEachIndexed { index, option ->
                val row = container.getChildAt(index) ?: inflater.inflate(
                    R.layout.item_widget_setting_option,
                    container,
                    false,
                ).also(container::addView)
                // Each bind sets text, visibility, icon and listener again, so a reused row keeps
                // nothing from the option it showed before.
                row.findViewById<TextView>(R.id.tv_title).text = option.title
                row.findViewById<TextView>(R.id.tv_detail).apply {
                    text = option.detail
                    // A null detail hides the line with GONE, so it takes no space instead of
                    // showing an empty text.
                    visibility = if (option.detail == null) View.GONE else View.VISIBLE
                }
                row.findViewById<ImageView>(R.id.iv_trailing)
                    .setImageResource(option.iconRes)
                // the last row has no divider
                row.findViewById<View>(R.id.divider).visibility =
                    if (index == options.lastIndex) View.GONE else View.VISIBLE
                // The click runs the onClick of the option from the latest bind of this row.
                row.setOnClickListener { option.onClick.invoke() }
            }
        }

        /**
         * Runs when the dialog is shown and after each edit, so the OK button and the hint color
         * follow the current text.
         */
        fun updateSubmitState(
            input: EditText,
            dialog: AlertDialog,
            error: TextView,
            context: Context,
        ) {
            // Submit is enabled only for a whole number of minutes the widget can store.
            val valid = input.text.toString().trim().toIntOrNull()?.let { it in RotationOptions.options } == true
            // Without a positive button, only the error color below is updated.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = valid
            // The range hint stays neutral while the field is empty or valid and turns red
            // otherwise. An empty field is therefore neutral, yet OK stays disabled.
            error.setTextColor(
                context.getColor(
                    if (valid || input.text.isEmpty()) R.color.color_second_txt_in_white
                    else R.color.red
                )
            )
        }
    }
    override fun getVariableId(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_widget_settings

    /**
     * View model scoped to this fragment, handed to the base class through getViewModel.
     */
    private val settingsViewModel: WidgetSettingsViewModel by viewModels()
    override fun getViewModel(): WidgetSettingsViewModel  = settingsViewModel

    @JvmField
    var pendingId: Long = -1L

    /**
     * Registration must happen before the fragment is created, hence the property initializer. The
     * picked Uri, which is null on cancel, goes to CallbackAdapter9.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { CallbackAdapter9(this, 17).onActivityResult(it) }

    /** Asks for a custom rotation in minutes (the submit button is enabled for a valid number only). */
    fun showCustomRotationDialog(current: Int, custom: Boolean) {
        val context = requireContext()
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // Only a custom value is prefilled. For a preset the field starts empty, so OK starts
        // disabled.
        if (custom) input.setText(current.toString())
        val error = TextView(context)
        // The hint shows the allowed range as the first and last values of RotationOptions.options
        // joined by an en dash.
        error.text = "${RotationOptions.options.first}\u2013${RotationOptions.options.last}"
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        // Converts 20dp to pixels; at density 2.0 this gives 40px on the sides and 20px on top.
        val pad = (20 * resources.displayMetrics.density).toInt()
        column.setPadding(pad, pad / 2, pad, 0)
        column.addView(input)
        column.addView(error)
        // The positive click parses the text again, so setRotation gets only an integer. OK is
        // clickable only while updateSubmitState has found the value in range.
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.widget_rotation_custom)
            .setView(column)
            .setPositiveButton(R.string.ok) { _, _ -> input.text.toString().trim().toIntOrNull()?.let { getViewModel().setRotation(it) } }
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The dialog's buttons exist only once it is shown, so the first check runs in the show
        // listener.
        dialog.setOnShowListener { updateSubmitState(input, dialog, error, context) }
        input.doAfterTextChanged { updateSubmitState(input, dialog, error, context) }
        dialog.show()
    }

    fun launchImagePicker() {
        // Limits the system photo picker to images; the choice comes back in resultLauncher's
        // callback.
        resultLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in onViewCreated refreshes the settings each time the
        // screen comes back.
        getViewModel().loadSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollView: NestedScrollView = binding.scrollView
        val scrollRunnable = ViewAdjustRunnable(scrollView, 2)
        // After each layout the bottom padding is fitted again to what the keyboard covers.
        scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollView.removeCallbacks(scrollRunnable)
            scrollView.post(scrollRunnable)
        }
        // The back icon and the title close the screen; the last row asks the launcher to place the
        // widget; the image row (image themes) picks a new background; switch1 darkens the
        // background image, switch2 shows the logo.
        binding.icon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.title.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.row8.setOnClickListener {
            val context = requireContext()
            // Asks the launcher to add a VocabWidgetProvider widget. With null extras and
            // callback, nothing comes back to this screen.
            AppWidgetManager.getInstance(context).requestPinAppWidget(ComponentName(context, VocabWidgetProvider::class.java), null, null)
        }
        // Every toggle, whether by the user or set from code, goes straight to the view model.
        binding.switch2.setOnCheckedChangeListener { _, checked -> getViewModel().setShowLogo(checked) }
        binding.row7.setOnClickListener { launchImagePicker() }
        binding.switch1.setOnCheckedChangeListener { _, checked -> getViewModel().setBackgroundOverlay(checked) }
        // savedInstanceState is null only on first creation, so recreation after rotation or
        // restore does not log the screen view again.
        if (savedInstanceState == null) {
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "widget_settings")
        }
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and register again for each new view.
        getViewModel().state.observe(
            viewLifecycleOwner,
            ObserverWrapper(26, WidgetSettingsBinder(this, 1))
        )
        // Rebinds when App.sharedState changes as well as when this screen's own state does.
        App.sharedState.observe(
            viewLifecycleOwner,
            ObserverWrapper(26, WidgetSettingsBinder(this, 2))
        )
    }


}
