/*
 * Shows one mission badge in a bottom sheet, filled from the fragment arguments: badge id,
 * milestone and an optional earned time. A missing earned_at means locked. The badge view is
 * shown, the footer is hidden and the icon is drawn as not earned. A present earned_at shows the
 * footer with the date in the default locale's long format. onStart makes the sheet container
 * transparent.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MissionBadgeDetailSheet : BaseBindingSheet<BaseCardViewHolder2, IdleState>() {

    override val viewModel: IdleState by viewModels()

    override val variableId: Int = 6

    override val layoutId: Int = R.layout.sheet_mission_badge_detail

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        dialog?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val id = args.getString("id").orEmpty()
        val milestone = args.getInt("milestone")
        // containsKey is checked first because getLong returns 0 for a missing key, which would
        // read as earned.
        val earnedAt: Long? = if (args.containsKey("earned_at")) args.getLong("earned_at") else null

        // Logged only without saved state, so a restore does not log again; runCatching swallows
        // logging failures.
        if (savedInstanceState == null) {
            runCatching {
                AnalyticsTracker2.logEvent("badge_detail_view", "achievement_id", id, "is_locked", earnedAt == null)
            }
        }

        val binding = this.binding as BaseCardViewHolder2
        MissionBadges.applyBadgeIcon(binding.icon, id, earnedAt != null)
        binding.badge.setVisibility(if (earnedAt == null) View.VISIBLE else View.GONE)
        binding.tertiaryText.text = MissionBadges.getBadgeName(id)
        binding.primaryText.text = MissionBadges.getBadgeTitle(requireContext(), id)
        binding.secondaryText.text = getString(R.string.mission_badge_milestone, milestone)
        // A milestone of 0, also what getInt gives for a missing key, hides this line.
        if (milestone == 0) binding.secondaryText.setVisibility(View.GONE)
        binding.footerText.setVisibility(if (earnedAt == null) View.GONE else View.VISIBLE)
        if (earnedAt != null) {
            val date = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                .format(Date(earnedAt))
            binding.footerText.text = getString(R.string.mission_badge_earned_on, date)
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
