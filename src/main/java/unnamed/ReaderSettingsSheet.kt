/*
 * Lets the reader change three text settings with minus and plus rows, saving each accepted change
 * to shared preferences and passing it to onChangeListener. On dismiss it logs one analytics event
 * if anything differs from when the sheet was created. Starting values and night mode are read in
 * property initializers, so they reflect the moment the fragment object is made. onViewCreated
 * builds one row per setting through addStepper, and each row's buttons call applyStep, which
 * clamps, stores and notifies.
 */
package unnamed

import android.content.SharedPreferences
import android.view.ViewGroup
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet điều chỉnh hiển thị bài đọc: cỡ chữ, khoảng dòng, giãn chữ.
 * Mỗi tùy chỉnh được lưu vào [AppPreferences]; khi đóng sheet, nếu giao diện
 * (sáng/tối) hoặc bất kỳ cài đặt nào thay đổi thì phát sự kiện `reader_setting_change` kèm ID bài đọc.
 */
@AndroidEntryPoint
class ReaderSettingsSheet : BaseBottomSheet<FragmentReaderSettingsSheetBinding,IndexedState>() {
    override val layoutId: Int = R.layout.fragment_reader_settings_sheet
    override val variableId: Int = 6

    override val viewModel: IndexedState by viewModels()

    /**
     * Missing keys fall back to 16 for font size, 180 for line height and 0 for word spacing;
     * applyStep replaces this reference with a copy on each change.
     */
    private var settings: ReaderTextSettings = (AppPreferences.getInstance().prefs as SharedPreferences).let { prefs ->
        ReaderTextSettings(
            prefs.getInt("reader_font_size", 16),
            prefs.getInt("reader_line_height", 180),
            prefs.getInt("reader_word_spacing", 0)
        )
    }
    /**
     * Keeps the reference read at creation; because changes swap settings for a new copy, this
     * stays the baseline that trackSettingChange compares against.
     */
    private val initialSettings = settings
    /**
     * Called after each change is stored, with the full new settings; when null, nobody is told.
     */
    var onChangeListener: ((ReaderTextSettings) -> Unit)? = null

    private val isNightModeAtOpen = AppPreferences.getInstance().isNightMode
    private var isReporting = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { dismiss() }

        binding.switchReaderDarkMode.isChecked = AppPreferences.getInstance().isNightMode

        binding.rowReaderDarkMode.setOnClickListener {
            binding.switchReaderDarkMode.toggle()
        }

        // Rows appear in call order (font size, line height, word spacing), stepping by 1, 10 and
        // 2 respectively.
        addStepper(
            R.drawable.ic_uui_type_01,
            R.string.reader_font_size,
            ReaderTextSettings.FONT_SIZE_RANGE,
            1,
            { it.fontSize },
            { s, v -> s.copy(fontSize = v) }
        )
        addStepper(
            R.drawable.ic_uui_align_left,
            R.string.reader_line_height,
            ReaderTextSettings.LINE_HEIGHT_RANGE,
            10,
            { it.lineHeight },
            { s, v -> s.copy(lineHeight = v) }
        )
        addStepper(
            R.drawable.ic_uui_book_open_01,
            R.string.reader_word_spacing,
            ReaderTextSettings.WORD_SPACING_RANGE,
            2,
            { it.wordSpacing },
            { s, v -> s.copy(wordSpacing = v) }
        )
    }

    private fun addStepper(
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        range: IntRange,
        step: Int,
        getValue: (ReaderTextSettings) -> Int,
        update: (ReaderTextSettings, Int) -> ReaderTextSettings,
    ) {
        val container = binding.containerSteppers as ViewGroup
        val crossBinding = DataBindingUtil.inflate<BaseCardViewHolder>(
            LayoutInflater.from(container.context),
            R.layout.item_reader_stepper,
            container,
            false,
            null
        )
        val row = crossBinding.root
        // Khoảng cách giữa các hàng theo dimen, trừ hàng đầu tiên.
        if (container.childCount > 0) {
            (row.layoutParams as LinearLayout.LayoutParams).topMargin =
                resources.getDimensionPixelSize(R.dimen.reader_row_gap)
        }
        container.addView(row)

        crossBinding.imageView.setImageResource(iconRes)
        crossBinding.badgeView.setText(titleRes)
        crossBinding.captionView.text = getValue(settings).toString()

        // The title view acts as the minus button and the subtitle view as the plus button, each
        // moving by the row's step.
        crossBinding.titleView.setOnClickListener {
            applyStep(getValue, range, update, crossBinding, -step)
        }
        crossBinding.subtitleView.setOnClickListener {
            applyStep(getValue, range, update, crossBinding, +step)
        }
    }

    private fun applyStep(
        getValue: (ReaderTextSettings) -> Int,
        range: IntRange,
        update: (ReaderTextSettings, Int) -> ReaderTextSettings,
        binding: BaseCardViewHolder,
        delta: Int,
    ) {
        // Clamps to the range; for example, line height 180 with delta +10 gives 190, but if
        // range.last were 185 the result would be 185.
        val newValue = (getValue(settings) + delta).coerceIn(range.first, range.last)
        // At a bound the clamp leaves the value unchanged, so nothing is written and the listener
        // is not called.
        if (newValue == getValue(settings)) return
        settings = update(settings, newValue)
        binding.captionView.text = newValue.toString()
        // All three keys are rewritten on every change, each through its own apply, so the stored
        // values match the whole settings object.
        val prefs = AppPreferences.getInstance()
        (prefs.editor as SharedPreferences.Editor).putInt("reader_font_size", settings.fontSize).apply()
        (prefs.editor as SharedPreferences.Editor).putInt("reader_line_height", settings.lineHeight).apply()
        (prefs.editor as SharedPreferences.Editor).putInt("reader_word_spacing", settings.wordSpacing).apply()
        onChangeListener?.invoke(settings)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss so the report uses the sheet's state as it closes.
        trackSettingChange(AppPreferences.getInstance().isNightMode)
        super.onDismiss(dialog)
    }

    private fun trackSettingChange(newNightMode: Boolean) {
        // Once set, isReporting stays true, so each sheet instance logs at most once; nothing is
        // logged if night mode and settings both match their snapshots.
        if (isReporting) return
        if (newNightMode == isNightModeAtOpen && settings == initialSettings) return
        isReporting = true
        // A missing argument or key yields an empty content id rather than null.
        val contentId = arguments?.getString("article_id").orEmpty()
        Analytics4.logAnalyticsEvent(
            "reader_setting_change",
            "dark_mode", newNightMode,
            "font_size", settings.fontSize,
            "line_spacing", settings.lineHeight,
            "word_spacing", settings.wordSpacing,
            "content_id", contentId
        )
    }

    companion object {
        const val isDefaultIndex: Int = 0
    }
}
