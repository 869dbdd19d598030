package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsMiniFragment : BaseHiltFragment2<FragmentIeltsMiniBinding, ReadingHistoryViewModel>() {

    private val screenId: Int = 6
    private val layoutRes: Int = R.layout.fragment_ielts_mini

    override val viewModel: ReadingHistoryViewModel by viewModels()

    private val tutorVm: DrawSessionViewModel by viewModels()

    /**
     * This truncates toward zero: 8 dp at density 2.75 gives 22 px.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    override fun onDestroyView() {
        // The listener lives on the parent manager, which outlives this view, so it must be
        // removed before the view goes away.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * Every resume reloads history and quota, so returning from another screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker2.enterMode("ielts_mini", viewModel.modeLive.value?.apiValue, null)
        viewModel.refresh()
        ConnectivityCheck.refreshQuota(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding
        Preconditions3.applyInsets(b.header, false, false, false, false)

        // When opened from a link, the header button closes the screen instead of going back.
        val fromLink = arguments?.getBoolean("fromLink") == true
        if (fromLink) b.ivBack.setImageResource(R.drawable.ic_uui_x_close)
        ViewClickBinder2.setClickAction(b.ivBack) { if (fromLink) requireActivity().finish() else requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Tab order follows the Skill entries: reading, listening, writing, speaking.
        val tabs = listOf(
            b.iconReading.parent as LinearLayout,
            b.iconListening.parent as LinearLayout,
            b.iconWriting.parent as LinearLayout,
            b.iconSpeaking.parent as LinearLayout
        )
        // The tab index maps straight to Skill.entries (the tab order, TAB_SKILLS; SkillType lists listening first).
        // More tabs than entries would throw an index error.
        tabs.forEachIndexed { index, tab ->
            ViewClickBinder2.setClickAction(tab) { viewModel.modeLive.value = TAB_SKILLS[index] }
        }

        // Arguments apply only on first creation, so a recreated view keeps the skill the user
        // picked.
        if (savedInstanceState == null && !argumentsApplied) {
            argumentsApplied = true
            // Optional skill pre-selection from the arguments.
            val initialSkill =
                SkillType.of(arguments?.getString("skill"))
            if (initialSkill != null && viewModel.modeLive.value != initialSkill) {
                viewModel.modeLive.value = initialSkill
            }
            val openSession = arguments?.getString("openSession")
            // Blank or missing session ids are ignored.
            if (!openSession.isNullOrBlank()) {
                pendingSessionId = openSession
            }

            // Remember that the IELTS Mini hub has been seen.
            requireContext().applicationContext
                .getSharedPreferences("ielts_mini", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("ielts_mini_seen", true)
                .apply()
        }

        holder.observeViewModel()

        // A null mode leaves every tab deselected.
        viewModel.modeLive.observe(viewLifecycleOwner) { mode ->
            tabs.forEachIndexed { index, tab -> tab.isSelected = TAB_SKILLS.indexOf(mode) == index }
            if (mode != null) IeltsHubRenderer(0, this).invoke(mode)
        }

        viewModel.resultLive.observe(viewLifecycleOwner) { result ->
            IeltsHubRenderer(1, this).invoke(result)
        }

        // This is registered on every view creation, so removing it in onDestroyView keeps exactly
        // one listener attached.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Consume a one-shot session link only after the holder and listeners exist.
        pendingSessionId?.let {
            pendingSessionId = null
            holder.refreshSession(it)
        }
    }

    var hasPendingLoad: Boolean = false

    private var pendingSessionId: String? = null

    private var argumentsApplied = false

    /** The draw/start controller (LoadingController kind 27) over the mini flow's view model. */
    private val holder = LoadingController(this) { tutorVm }

    /** Draws a practice set of the skill (the holder opens it); a guest is asked to sign in first. */
    fun startMini(skill: SkillType) {
        if (!UserSession.isLoggedIn()) holder.showLoginRequired() else tutorVm.requestDraw(skill, null, null)
    }

    fun openSignIn() = holder.showLoginRequired()

    /** A finished session reopens its result; a refunded one has none to show. */
    fun onHistoryItemClick(item: IeltsMiniHistoryItem, refunded: Boolean) {
        if (!refunded) holder.refreshSession(item.sessionId)
    }

    /** Loads another page of the history; the history renderer shows it when it arrives. */
    fun showPage(page: Int) {
        viewModel.page = page
        viewModel.refresh()
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // While not resumed, the reload is skipped because onResume reloads history anyway.
        if (isResumed) viewModel.refresh()
    }

    companion object {
        /** The skills in the tabs' order (the first commit's Skill entries: reading, listening, writing, speaking). */
        @JvmField
        val TAB_SKILLS = listOf(SkillType.READING, SkillType.LISTENING, SkillType.WRITING, SkillType.SPEAKING)

        /**
         * Opens the mini screen on [skill] (null keeps the default), optionally reopening the
         * result of [openSession]; [fromLink] makes the header button close the screen.
         */
        fun newInstance(skill: SkillType?, openSession: String?, fromLink: Boolean): IeltsMiniFragment =
            IeltsMiniFragment().apply {
                arguments = Bundle().apply {
                    putString("skill", skill?.apiValue)
                    putString("openSession", openSession)
                    putBoolean("fromLink", fromLink)
                }
            }

        /**
         * Each stat pairs literal text with a label resource. Values are strings, so ranges such
         * as "13–14" fit.
         */
        val SKILL_NOTES: Map<SkillType, SkillNote> = mapOf(
            SkillType.READING to SkillNote(
                R.string.ielts_mini_note_reading_title,
                R.string.ielts_mini_note_reading_body,
                listOf(
                    "1" to R.string.ielts_mini_stat_passage,
                    "13–14" to R.string.ielts_mini_stat_questions,
                    "20" to R.string.ielts_mini_stat_minutes
                )
            ),
            SkillType.LISTENING to SkillNote(
                R.string.ielts_mini_note_listening_title,
                R.string.ielts_mini_note_listening_body,
                listOf(
                    "1" to R.string.ielts_mini_stat_part,
                    "10" to R.string.ielts_mini_stat_questions,
                    "~5" to R.string.ielts_mini_stat_listen_minutes
                )
            ),
            SkillType.WRITING to SkillNote(
                R.string.ielts_mini_note_writing_title,
                R.string.ielts_mini_note_writing_body,
                listOf(
                    "1" to R.string.ielts_mini_stat_task,
                    "150+" to R.string.ielts_mini_stat_words,
                    "20–40" to R.string.ielts_mini_stat_minutes
                )
            ),
            SkillType.SPEAKING to SkillNote(
                R.string.ielts_mini_note_speaking_title,
                R.string.ielts_mini_note_speaking_body,
                listOf(
                    "1" to R.string.ielts_mini_stat_part,
                    "1" to R.string.ielts_mini_stat_examiner,
                    "4–5" to R.string.ielts_mini_stat_minutes
                )
            )
        )

        /**
         * Page buttons are 32 dp square with 8 dp padding, which leaves 16 dp for the icon. The
         * click checks the enabled value captured here, so changing isEnabled later has no effect
         * on the click.
         */
        fun createIconButton(
            context: Context,
            fragment: IeltsMiniFragment,
            iconRes: Int,
            contentDescRes: Int,
            enabled: Boolean,
            page: Int
        ): ImageView {
            return ImageView(context).apply {
                setImageResource(iconRes)
                setColorFilter(context.getColor(R.color.reading_text_primary))
                contentDescription = fragment.getString(contentDescRes)
                setBackgroundResource(R.drawable.bg_ielts_page_btn)
                setPadding(fragment.dp(8), fragment.dp(8), fragment.dp(8), fragment.dp(8))
                isEnabled = enabled
                alpha = if (enabled) 1f else 0.4f
                layoutParams = LinearLayout.LayoutParams(fragment.dp(32), fragment.dp(32))
                // A disabled button is dimmed to 0.4 alpha, and its click does nothing.
                ViewClickBinder2.setClickAction(this) { if (enabled) fragment.showPage(page) }
            }
        }
    }

    override val variableId get() = screenId

    override val layoutId get() = layoutRes
}
