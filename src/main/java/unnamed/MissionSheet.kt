/*
 * Shows the user's daily missions in a bottom sheet and opens the one the user picks. Rows are
 * rebuilt from MissionStore.dailyMissions when the view is created and again on each user-change
 * or mission-update event, and a refresh is requested when nothing is cached yet. onStart expands
 * the sheet and attaches lockOnDrag, which snaps it back whenever a drag begins; onDestroyView
 * detaches it, stops the subscription and drops any tour. showTourIfNeeded is called from
 * elsewhere and lays a MissionTourView over the window once all its gates pass, blocking cancel
 * and drag until the tour's callback restores them.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class MissionSheet :
    HiltFragment4<SheetMissionBinding, IdleState>() {

    @LayoutRes override val layoutId: Int = R.layout.sheet_mission
    override val variableId: Int = 6
    override val viewModel: IdleState by viewModels()

    /**
     * The tour overlay while one exists, otherwise null; a non-null value stops showTourIfNeeded
     * from starting a second tour.
     */
    private var tourView: MissionTourView? = null
    /**
     * Set from savedInstanceState in onViewCreated, and set again by showTourIfNeeded once its
     * view checks pass, so a restored sheet never starts a tour and each view gets past those
     * checks at most once.
     */
    private var hasSavedState = false
    /**
     * Holds the row subscription so that onDestroyView can clear it.
     */
    private val disposables = CompositeDisposable()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasSavedState = savedInstanceState != null

        binding.btnClose.setClickAction {
            dismiss()
        }

        // Draws right away from whatever is cached: either rows or the empty text.
        renderMissions()

        MissionStore.userIdProvider()
        // Re-renders rows whenever the user changes or the missions arrive (the refresh below);
        // held in disposables so onDestroyView stops it before the binding goes away.
        val observer = LambdaObserver<Unit>({
            renderMissions()
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Either stream triggers a render, and observeOn moves the work to the main thread because
        // renderMissions touches views.
        MissionStore.userChangeFlow.mergeWith(MissionStore.missionUpdates).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        disposables.add(observer)

        if (MissionStore.dailyMissions == null) {
            MissionManager.refreshMissions(MissionManager.INSTANCE, 0)
        }

        // The screen view is logged only on a fresh open, not when the sheet is restored from
        // saved state.
        if (savedInstanceState == null) {
            val s = arguments?.getString("source")
            var params = listOf<Any>("screen_name", "mission_sheet")
            // The source pair is added only when it is non-blank; for example, "home_button" gives
            // screen_name, mission_sheet, source, home_button.
            if (!s.isNullOrBlank()) params += listOf("source", s)
            // Any exception from analytics is swallowed, so view setup still completes.
            runCatching { AnalyticsTracker2.logEvent("screen_view", *params.toTypedArray()) }
        }
    }

    /**
     * Clears and rebuilds every row: it shows the empty text instead when no missions are cached,
     * marks finished rows as done, and wires unfinished rows to start their mission.
     */
    private fun renderMissions() {
        val container = binding.containerRows
        // Clearing first keeps repeated renders from stacking duplicate rows.
        container.removeAllViews()
        val store = MissionStore.dailyMissions
        binding.emptyText.visibility = if (store == null) View.VISIBLE else View.GONE
        if (store == null) return
        val inflater = LayoutInflater.from(requireContext())
        store.missions.forEach { row ->
            val itemView = inflater.inflate(R.layout.item_mission_row, binding.containerRows, false)
            val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
            ivIcon.setImageResource(
                when (row.feature) {
                    MissionType.VOCAB_LEARN, MissionType.VOCAB_REVIEW -> R.drawable.mission_icon_vocab
                    MissionType.VIDEO_WATCH, MissionType.VIDEO_EXERCISE -> R.drawable.mission_icon_video
                    MissionType.READING, MissionType.READING_PRACTICE -> R.drawable.mission_icon_reading
                    MissionType.SHADOWING -> R.drawable.mission_icon_mic
                    MissionType.FREETALK -> R.drawable.mission_icon_chat
                    MissionType.IELTS_MINI, MissionType.IELTS_FULL -> R.drawable.mission_icon_ielts
                    MissionType.VOCAB_PRACTICE_ANSWER, MissionType.VOCAB_PRACTICE_APPLY -> R.drawable.mission_icon_practice
                }
            )
            val tvName = itemView.findViewById<TextView>(R.id.tv_name)
            tvName.text = when (row.feature) {
                MissionType.VOCAB_LEARN -> getString(R.string.mission_item_vocab_learn)
                MissionType.VOCAB_REVIEW -> getString(R.string.mission_item_vocab_review)
                MissionType.VIDEO_WATCH -> getString(R.string.mission_item_video_watch)
                MissionType.VIDEO_EXERCISE -> getString(R.string.mission_item_video_exercise)
                MissionType.READING -> getString(R.string.mission_item_reading)
                MissionType.READING_PRACTICE -> getString(R.string.mission_item_reading_practice)
                MissionType.SHADOWING -> getString(R.string.mission_item_shadowing)
                MissionType.FREETALK -> getString(R.string.mission_item_freetalk)
                // Both IELTS types share a label, and the CHALLENGE wire type picks the alternate
                // string.
                MissionType.IELTS_MINI, MissionType.IELTS_FULL ->
                    getString(
                        if (row.type == WireType.CHALLENGE) R.string.mission_item_ielts_mini_other
                        else R.string.mission_item_ielts_mini
                    )
                MissionType.VOCAB_PRACTICE_ANSWER -> getString(R.string.mission_item_vocab_practice)
                MissionType.VOCAB_PRACTICE_APPLY -> getString(R.string.mission_item_vocab_apply, row.target)
            }
            // The row's count: its progress towards the target ("2/5").
            tvName.append("  " + getString(R.string.progress_percent, row.progress, row.target))
            val startBtn = itemView.findViewById<android.view.View>(R.id.btn_start)
            val ivDone = itemView.findViewById<android.view.View>(R.id.iv_done)
            // Finished rows get the done background and the check icon, hide the start button and
            // take no clicks.
            if (row.done) {
                itemView.setBackgroundResource(R.drawable.bg_mission_row_done)
                startBtn.visibility = View.GONE
                ivDone.visibility = View.VISIBLE
                itemView.isClickable = false
            } else {
                ivDone.visibility = View.GONE
                startBtn.visibility = View.VISIBLE
                // The sheet is dismissed before navigating, from either the button or the whole
                // row.
                // The mission opens through MissionLauncher with the home screen (the sheet's
                // parent) as its host.
                startBtn.setClickAction {
                    // The host is read before dismiss(); if the parent fragment is not an
                    // EventListener5, the sheet still closes but no mission starts.
                    val host = parentFragment as? EventListener5
                    dismiss()
                    if (host != null) MissionLauncher.startMission(host, row, "mission_sheet")
                }
                itemView.setClickAction {
                    val host = parentFragment as? EventListener5
                    dismiss()
                    if (host != null) MissionLauncher.startMission(host, row, "mission_sheet")
                }
            }
            container.addView(itemView)
        }
        // The rows were just replaced, so a tour that is still showing recomputes its highlight
        // after the next layout pass.
        tourView?.let { tour ->
            if (!tour.dismissed) tour.post { tour.refreshHighlight() }
        }
        // A fresh overflow check is queued on each render, so it runs after the new rows have had
        // time to be measured.
        binding.rowsScroll.postDelayed(overflowListener(), 350)
    }

    /**
     * Runs before super so the subscription and the tour are released while the binding is still
     * valid.
     */
    override fun onDestroyView() {
        disposables.clear()
        (dialog as? BottomSheetDialog)?.behavior?.removeBottomSheetCallback(lockOnDrag)
        tourView?.dismiss()
        tourView = null
        super.onDestroyView()
    }

    /**
     * Runs on every start: it skips the collapsed state and opens the sheet fully expanded.
     */
    override fun onStart() {
        super.onStart()
        val d = dialog as? BottomSheetDialog ?: return
        // Transparent sheet container so only the layout's own background shows.
        d.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        d.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            // Remove before adding so the callback is registered only once.
            removeBottomSheetCallback(lockOnDrag)
            addBottomSheetCallback(lockOnDrag)
        }
    }

    /**
     * Kept as a field so the same instance can be both removed and added; whenever a drag starts
     * it forces the sheet back to expanded, so the sheet cannot be dragged down.
     */
    private val lockOnDrag = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Starts the tour only on a fresh, resumed, expanded sheet that has missions and at least one
     * row; past that point it marks the attempt as used, so later calls return early even if the
     * policy checks below fail.
     */
    fun showTourIfNeeded() {
        if (hasSavedState) return
        if (tourView != null) return
        if (!isResumed) return
        val d = dialog as? BottomSheetDialog ?: return
        val store = MissionStore.dailyMissions ?: return
        val rows = binding.containerRows
        if (d.behavior.state != BottomSheetBehavior.STATE_EXPANDED) return
        if (rows.childCount == 0) return

        hasSavedState = true

        val source = arguments?.getString("source")
        // "home_button" maps to BUTTON and "home_tour" to TRY; any other source, including null,
        // maps to LINK.
        val trigger = when (source) {
            "home_button" -> RunPolicy.Trigger.BUTTON
            "home_tour" -> RunPolicy.Trigger.TRY
            else -> RunPolicy.Trigger.LINK
        }
        val rowCount = store.missions.size
        val progress = MissionStore.getSheetTourProgress()

        // Once the tour is over, mark it seen if no seen flag is stored yet.
        if (progress.isOver() && MissionStore.getStorage()?.getString("mission_sheet_tour_seen_device") == null &&
            MissionStore.readStoredValue("sheet_tour_seen") == null) {
            MissionStore.markSheetTourSeen()
        }
        val spec = OnboardingFlags.missionSheetTour
        // Both of these returns happen after the attempt has already been marked as used.
        if (!SpecRegistry.isSpecValid(spec)) return
        if (!RunPolicy.INSTANCE.shouldRun(trigger, progress, rowCount)) return
        val sheetView = d.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val root = d.window?.decorView as? ViewGroup ?: return

        // Cancelling and dragging stay locked while the tour runs; the trailing lambda passed to
        // MissionTourView re-enables both.
        isCancelable = false
        d.behavior.isDraggable = false

        SpecRegistry.activeSpecNames.add(spec.id)
        MissionStore.getStorage()?.let {
            // Records a flag only for the first two starts: 0 prior starts writes key _start_1, 1
            // writes _start_2, and 2 or more writes nothing.
            val nextStart = MissionStore.getSheetTourProgress().starts + 1
            if (nextStart <= 2) it.putString("mission_sheet_tour_v2_start_$nextStart", "1")
        }

        val view = MissionTourView(
            requireActivity(),
            sheetView,
            rows,
            VoiceRepository.getCurrentOrOffline(),
        ) {
            isCancelable = true
            d.behavior.isDraggable = true
        }
        // Added full-size to the window's decor view, so the overlay covers the sheet and
        // everything behind it.
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Started on a post, so the overlay is attached and laid out first.
        view.post { view.start() }
        tourView = view
    }

    /**
     * Selects sheetRoot when the scroll view's content is taller than the scroll view (content 900
     * px in a 600 px view gives true); a height of 0 means it is not laid out yet, so the check is
     * skipped.
     */
    private fun overflowListener() = Runnable {
        val s = binding.rowsScroll
        if (s.height == 0) return@Runnable
        val overflow = (s.getChildAt(0)?.height ?: 0) > s.height
        binding.sheetRoot.isSelected = overflow
    }
}
