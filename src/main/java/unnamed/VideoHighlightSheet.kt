/*
 * Builds a bottom sheet that lets the user turn video highlighting on or off and choose one
 * standard from the hosting player activity's list. The sheet keeps its own draft state, an
 * enabled flag and a selected unique name, seeded from the saved instance state or from the
 * player's current highlight. It redraws the row list whenever either value changes. Nothing
 * reaches the player until the sheet is dismissed: onDismiss then compares the draft with the
 * current highlight and, only if they differ, logs the change and either clears the highlight or
 * routes the new one through the feature check.
 */
package unnamed

import android.content.SharedPreferences
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.HighlightInfo
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo

/**
 * Bottom sheet for the video player: lets the user turn highlighting on or off
 * and pick the highlight standard to apply.
 */
class VideoHighlightSheet : VideoSheetBase() {

    private lateinit var standardsBox: LinearLayout
    private lateinit var highlightSwitch: SwitchCompat
    /**
     * Draft state edited by the switch and the rows; it is applied to the player only in
     * onDismiss.
     */
    private var highlightEnabled = false
    private var selectedUniqueName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createSheetView(
            inflater,
            container,
            getString(R.string.video_highlight_title),
            getString(R.string.video_highlight_subtitle),
        )
        // Inflated against the sheet body to get its layout params, then attached explicitly.
        val body = inflater.inflate(R.layout.sheet_video_highlight_body, findSheetBody(view), false)
        findSheetBody(view).addView(body)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a PlayerHost activity the sheet dismisses itself at once.
        val activity = activity as? PlayerHost ?: return dismissAllowingStateLoss()
        val host = activity as ActivityPlayVideo
        val standards = host.highlightStandards.orEmpty()
        // With no standards there is nothing to choose, so the sheet closes; highlightSwitch is
        // then never assigned, which onDismiss checks.
        if (standards.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        // Saved state wins after recreation; otherwise highlighting starts enabled exactly when
        // the player already has a highlight, with its standard preselected.
        highlightEnabled = savedInstanceState?.getBoolean("enabled") ?: (host.highlightInfo != null)
        selectedUniqueName = savedInstanceState?.getString("selected") ?: host.highlightInfo?.standardUniqueName

        // Remaining free uses; hidden when there is no count
        val remaining = AppServices.getInstance().remainingFreeUses("videoHighlight")
        view.findViewById<TextView>(R.id.highlight_remaining).apply {
            visibility = if (remaining == null) View.GONE else View.VISIBLE
            if (remaining != null) {
                text = getString(R.string.video_highlight_remaining, remaining)
            }
        }

        standardsBox = view.findViewById(R.id.highlight_standards)
        highlightSwitch = view.findViewById(R.id.highlight_switch)
        highlightSwitch.isChecked = highlightEnabled
        // Toggling changes only the draft and redraws the rows so they dim or light up; the player
        // is not touched.
        highlightSwitch.setOnCheckedChangeListener { _, isChecked ->
            highlightEnabled = isChecked
            populateStandards()
        }
        // Stores key_auto_highlight as true whenever any standard is selected, even if the switch
        // is off.
        view.findViewById<View>(R.id.highlight_auto_card).setOnClickListener {
            (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                .putBoolean("key_auto_highlight", selectedUniqueName != null).apply()
        }
        populateStandards()
    }

    private fun populateStandards() {
        val host = activity as? PlayerHost ?: return
        val standards = (host as ActivityPlayVideo).highlightStandards.orEmpty()
        // Every change rebuilds all rows from scratch.
        standardsBox.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        standards.forEach { standard ->
            val row = inflater.inflate(R.layout.item_video_highlight_row, standardsBox, false)
            // A row is selected only while highlighting is enabled and its unique name matches.
            // With the switch off, every row is unchecked, dimmed to 40% and not clickable.
            row.isSelected = highlightEnabled && standard.standardUniqueName == selectedUniqueName
            row.findViewById<TextView>(R.id.highlight_name).text = standard.standardDisplayName
            row.findViewById<View>(R.id.highlight_check).visibility =
                if (row.isSelected) View.VISIBLE else View.INVISIBLE
            row.alpha = if (highlightEnabled) 1f else 0.4f
            row.isEnabled = highlightEnabled
            row.setOnClickListener {
                // Redrawing after a pick moves the check mark to this row.
                selectedUniqueName = standard.standardUniqueName
                populateStandards()
            }
            standardsBox.addView(row)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones read back in onViewCreated.
        outState.putBoolean("enabled", highlightEnabled)
        outState.putString("selected", selectedUniqueName)
    }

    /** Applies the toggle and selection to the player when the sheet closes. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val host = activity as? PlayerHost ?: return
        // Skips applying when onViewCreated returned before the views were set up.
        if (!::highlightSwitch.isInitialized) return
        val currentHost = host as ActivityPlayVideo
        val current = currentHost.highlightInfo
        // Disabled means no highlight; a selected name missing from the list also yields null.
        val selected = if (!highlightEnabled) {
            null
        } else {
            currentHost.highlightStandards.orEmpty().firstOrNull { it.standardUniqueName == selectedUniqueName }
        }
        // Compares by unique name, so closing with the same standard as the player's (A and A)
        // does nothing.
        if (selected?.standardUniqueName != current?.standardUniqueName) {
            // Used only for the analytics event.
            val isLocked = selected != null && AppServices.getInstance().let {
                it.isQuotaExhausted("videoHighlight", it.isUnlimited("videoHighlight"), null)
            }
            CommonUtils.logPracticeEvent(
                "video_highlight_change",
                requireArguments().getString("video_id"),
                "watch",
                "list_name",
                selected?.standardUniqueName ?: "none",
                "is_locked",
                isLocked,
            )
            // Turning highlighting off applies at once: the preference is cleared and the
            // highlight removed.
            if (selected == null) {
                saveAutoHighlightPreference(null)
                currentHost.setHighlight(null)
            } else {
                // Passes two actions to onFeatureClick, one applying the standard to the player
                // and one saving it as the auto-highlight preference; onFeatureClick decides when
                // each runs.
                AppServices.getInstance().onFeatureClick(
                    "videoHighlight",
                    null,
                    { currentHost.setHighlight(selected) },
                    { saveAutoHighlightPreference(selected) },
                )
            }
        }
    }

    companion object {
        /**
         * Writes the auto-highlight flag as true exactly when info is non-null, then stores the
         * highlight itself.
         */
        fun saveAutoHighlightPreference(info: HighlightInfo?) {
            (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                .putBoolean("key_auto_highlight", info != null).apply()
            AppPreferences.getInstance().saveHighlight(info, true)
        }
    }
}
