/*
 * A transcript screen for an IELTS listening test: it turns the test's sections into selectable
 * parts, plays each part's audio and highlights the transcript line being spoken. Picking a part
 * chip calls selectPart, which drops the current player, resets the seek bar and rebuilds the list
 * via refreshTurns; the player itself is created lazily by getOrCreatePlayer on the first play or
 * skip. While the fragment is started, progressTicker calls updateHighlight every 250 ms to move
 * the seek bar and the highlighted turn. Translations are fetched per section into the view
 * model's answers, and both observers redraw the list without scrolling it.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlin.math.max

@AndroidEntryPoint
class IeltsTranscriptFragment : HiltBindingFragment<FragmentIeltsTranscriptBinding, TranslationViewModel>() {

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.fragment_ielts_transcript
    override val viewModel: TranslationViewModel by viewModels()

    /**
     * Read lazily from the arguments; the `!!` means the screen cannot open without a serialized
     * test under ARG_TEST.
     */
    private val test: IeltsTestEntity by lazy {
        requireArguments().getSerializableCompat(ARG_TEST, IeltsTestEntity::class.java)!!
    }
    /**
     * The test's parts that have a transcript, from the section at the "ielts_transcript_offset"
     * argument on (IeltsNavigator.showTranscript passes the test and that offset).
     */
    private val parts: List<Part> by lazy {
        // A missing offset defaults to 0, so every section with a transcript is used. With an
        // offset of 2 and sections 0 to 3, only sections 2 and 3 remain, and only if their
        // transcripts are non-empty.
        val offset = requireArguments().getInt(ARG_OFFSET, 0)
        test.sections.filter { it.index >= offset && it.transcript.isNotEmpty() }
            .map { Part(it.tag, it.index, it.index, it.audioUrl, it.transcript) }
    }

    private val preferences by lazy {
        requireContext().applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
    /**
     * Read once, on first use, so a locale change while the fragment lives is not picked up.
     */
    private val language: String by lazy { Locale.getDefault().language }

    private lateinit var adapter: TranscriptAdapter
    /**
     * An index into parts, not a section index; every parts lookup in this class goes through it.
     */
    private var currentPart = 0
    private var bilingualOn = true
    private var followOn = true
    /**
     * An index into SPEED_OPTIONS; the default of 1 selects 1.0.
     */
    private var speedIndex = 1

    private var player: ExoPlayer? = null
    /**
     * The part index the current player was built for, or -1 when there is none; getOrCreatePlayer
     * compares it with currentPart to decide whether to reuse the player.
     */
    private var playerPart = -1
    /**
     * True while the user drags the seek bar, so updateHighlight does not overwrite the thumb
     * position or time label mid-drag.
     */
    private var isSeeking = false
    /**
     * The adapter position of the active turn, or -1 when no turn has started yet.
     */
    var highlightedTurn = -1
        private set
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 250 ms, about four updates a second, until onStop or onDestroyView
     * removes it.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            updateHighlight()
            handler.postDelayed(this, 250)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Preconditions3.applyInsets(binding.rootLayout, false, false, false, false)
        val rootLayout = binding.rootLayout
        // The posted block can run after the view is gone, which is why it checks the view first.
        rootLayout.post { if (this.view != null) rootLayout.requestApplyInsets() }

        currentPart = savedInstanceState?.getInt("tr_part") ?: requireArguments().getInt(ARG_INITIAL_PART, 0)
        // Clamping keeps a stale saved or argument index valid: an index of 5 with 3 parts becomes
        // 2, and with no parts the range is 0..0.
        currentPart = currentPart.coerceIn(0, max(parts.size - 1, 0))
        // The bilingual choice lives in preferences so it carries across screens, while follow and
        // speed survive only through saved state.
        bilingualOn = preferences.getBoolean(KEY_BILINGUAL, true)
        followOn = savedInstanceState?.getBoolean("tr_follow") ?: true
        speedIndex = savedInstanceState?.getInt("tr_speed") ?: 1

        binding.ivBack.setClickAction { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.tvTitle.run {
            text = test.title
            visibility = if (test.title.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        adapter = TranscriptAdapter(this)
        binding.rvTranscript.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTranscript.adapter = adapter
        binding.rvTranscript.itemAnimator = null

        // With no parts the method returns before any listener is set or selectPart runs, so
        // nothing below may assume parts is empty.
        if (parts.isEmpty()) {
            binding.scrollParts.visibility = View.GONE
            binding.layoutPlayer.visibility = View.GONE
            binding.layoutControls.visibility = View.GONE
            showMessage(
                title = getString(R.string.ielts_transcript_empty_title),
                body = getString(R.string.ielts_transcript_empty_body),
                action = getString(R.string.ielts_transcript_back_result),
                onAction = { parentFragmentManager.popBackStack() }
            )
            return
        }

        binding.scrollParts.visibility = if (parts.size > 1) View.VISIBLE else View.GONE
        binding.layoutParts.removeAllViews()
        val density = resources.displayMetrics.density
        // Each chip captures its own index for selectPart, and child order matches parts order,
        // which selectPart relies on to colour the chips. Sizes are in dp; at density 2.0 the
        // padding is 28 px, the height 60 px and the margin 12 px.
        parts.forEachIndexed { index, part ->
            val chip = TextView(requireContext()).apply {
                text = part.tag
                textSize = 12.5f
                typeface = Typeface.create(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
                val horizontal = (14 * density).toInt()
                setPadding(horizontal, 0, horizontal, 0)
                background = context.getDrawable(R.drawable.bg_ielts_transcript_chip)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (30 * density).toInt()
                ).apply { marginEnd = (6 * density).toInt() }
                setClickAction { selectPart(index) }
            }
            binding.layoutParts.addView(chip)
        }

        binding.layoutLang.visibility = if (isBilingualAvailable()) View.VISIBLE else View.GONE
        binding.layoutPlayer.visibility = View.VISIBLE
        binding.btnLangEn.setClickAction { setBilingual(false) }
        binding.btnLangBi.setClickAction { setBilingual(true) }
        binding.btnFollow.setClickAction {
            followOn = !followOn
            updateControls()
        }
        binding.btnSpeed.setClickAction {
            // Cycles 0, 1, 2, then back to 0. A live player changes speed at once, and a player
            // built later reads speedIndex in getOrCreatePlayer.
            speedIndex = (speedIndex + 1) % SPEED_OPTIONS.size
            player?.playbackParameters = PlaybackParameters(SPEED_OPTIONS[speedIndex])
            updateControls()
        }
        binding.btnPlay.isSelected = true
        binding.btnPlay.setClickAction {
            // The first tap builds the player. A part with a blank audio URL yields null, so the
            // tap does nothing.
            val p = getOrCreatePlayer() ?: return@setClickAction
            if (p.isPlaying) p.pause() else p.play()
        }
        binding.btnBack10.setClickAction { seekBy(-10_000) }
        binding.btnFwd10.setClickAction { seekBy(10_000) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is in milliseconds, matching player positions. Dragging only
                    // updates the label; the actual seek happens when the touch ends.
                    val seconds = progress / 1000.0
                    binding.tvCurrentTime.text = formatSeconds(seconds)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { isSeeking = true }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                player?.seekTo(seekBar?.progress?.toLong() ?: 0L)
            }
        })

        // Passing true makes a translation arriving redraw the rows without jumping the list back
        // to the top.
        viewModel.translations.observe(viewLifecycleOwner) { refreshTurns(true) }
        viewModel.answers.observe(viewLifecycleOwner) { refreshTurns(true) }
        updateControls()
        // `force` is needed because currentPart already equals the index here, which would
        // otherwise make selectPart return early.
        selectPart(currentPart, force = true)
    }

    override fun onStart() {
        super.onStart()
        if (view != null && parts.isNotEmpty()) {
            // Removing first prevents two tickers from running after repeated start calls.
            handler.removeCallbacks(progressTicker)
            handler.post(progressTicker)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback when the screen leaves the foreground; the player is kept so play can
        // resume.
        player?.playWhenReady = false
        handler.removeCallbacks(progressTicker)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tr_part", currentPart)
        outState.putBoolean("tr_follow", followOn)
        outState.putInt("tr_speed", speedIndex)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker2.logTitledTestScreen(
            "ielts_listening_transcript",
            test.id, test.skill, test.number
        )
    }

    override fun onDestroyView() {
        handler.removeCallbacks(progressTicker)
        // Resetting playerPart along with releasing the player makes the next getOrCreatePlayer
        // build a fresh one.
        player?.release()
        player = null
        playerPart = -1
        super.onDestroyView()
    }

    private fun selectPart(index: Int, force: Boolean = false) {
        // A tap on the chip that is already selected is ignored.
        if (!force && index == currentPart) return
        currentPart = index
        highlightedTurn = -1
        // The old part's audio is released so the next play builds a player for the new part's
        // URL.
        player?.release()
        player = null
        playerPart = -1

        val group = binding.layoutParts
        repeat(group.childCount) { i ->
            val v = group.getChildAt(i) as TextView
            v.isSelected = i == currentPart
            v.setTextColor(requireContext().getColor(if (i == currentPart) android.R.color.white else R.color.reading_text_secondary))
        }
        binding.tvAudioLabel.text = getString(R.string.ielts_transcript_audio_label, parts[currentPart].tag)
        // Taken from the first turn's start time in milliseconds, with 0 when there are no turns
        // or no start time.
        val duration = parts[currentPart].turns.firstOrNull()?.startSec?.let { (it * 1000).toInt() } ?: 0
        binding.seekBar.run {
            // The bar is at least 60 s long until the real duration is known: a value of 12,500 ms
            // gives a maximum of 60,000. updateHighlight replaces it with the player's duration
            // once that is set.
            max = if (duration < 60_000) 60_000 else duration
            progress = 0
        }
        binding.tvCurrentTime.text = formatSeconds(0.0)
        binding.tvTotalTime.text = formatSeconds(0.0)
        binding.btnPlay.setImageResource(R.drawable.ic_ielts_tr_play)
        loadTranslation()
        refreshTurns(false)
    }

    private fun loadTranslation() {
        // Only bilingual mode fetches anything, so turning bilingual off and then calling this
        // does nothing.
        if (!isBilingual()) return
        val part = parts[currentPart]
        val vm = viewModel
        val testId = test.id
        val sectionIndex = part.sectionIndex
        val lang = language
        val state = vm.answers.value.orEmpty()[sectionIndex]
        // A section that is already loading or loaded is not requested again, which makes repeated
        // calls from selectPart and setBilingual harmless.
        if (state is PartLoading || state is LoadedTexts) return
        // Marking the section as loading before the request lets refreshTurns show the translating
        // state and blocks duplicate requests.
        vm.recordResult(sectionIndex, PartLoading)
        val remoteSource = vm.repository.remoteSource as ApiResponseParser
        // Loaded texts are kept per section in the view model's answers.
        val disposable = remoteSource.api.getSectionTranslation(testId, sectionIndex, lang)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> vm.onSectionTextLoaded(sectionIndex, result) },
                { error -> vm.onSectionTextFailed(testId, sectionIndex, error) }
            )
        // The subscription is held by the view model's disposables rather than the fragment's
        // view, so the result can still arrive after the view is rebuilt.
        vm.disposables.add(disposable)
    }

    private fun refreshTurns(isTranslationOnly: Boolean) {
        val part = parts[currentPart]
        val result = viewModel.answers.value?.get(part.sectionIndex)
        // The translating flag is only raised in bilingual mode while this section's state is
        // loading.
        val isTranslating = isBilingual() && result is PartLoading
        val turns = part.turns
        if (turns.isEmpty()) {
            showMessage(
                title = null,
                body = getString(R.string.ielts_transcript_empty_part),
                action = null,
                onAction = null
            )
        } else {
            binding.layoutMessage.visibility = View.GONE
        }
        // The attempt argument is optional; without it there are no questions and no highlights.
        val questions = requireArguments().getSerializableCompat(ARG_ANSWERS, IeltsAttemptEntity::class.java)?.questions.orEmpty()

        val highlights = if (turns.isEmpty()) {
            emptyMap()
        } else {
            val sentences = turns.map { turn -> turn.text }
            val map = sortedMapOf<Int, MutableList<Int>>()
            // Builds a map from turn index to question numbers: for each question in this part
            // with non-blank evidence, the matched turn collects its number. Sorting by number
            // keeps each list ascending, and sortedMapOf orders the keys. Evidence that matches no
            // turn is skipped.
            questions
                .filter { question -> question.section == part.localIndex && !question.evidence.isBlank() }
                .sortedBy { it.number }
                .forEach { question ->
                    val match = AppUtils.findMatchedSpan(question.evidence, sentences) ?: return@forEach
                    map.getOrPut(match.index) { mutableListOf() }.add(question.number)
                }
            map
        }
        val translated = viewModel.answers.value?.get(parts[currentPart].sectionIndex)?.let { (it as? LoadedTexts)?.texts }
        adapter.transcriptState = part
        adapter.translationsByIndex = highlights
        adapter.translations = if (isBilingual()) translated else null
        adapter.isTranslating = isTranslating
        adapter.notifyDataSetChanged()
        // Only a part change scrolls back to the first row; translation and mode updates keep the
        // user's place.
        if (!isTranslationOnly) {
            binding.rvTranscript.scrollToPosition(0)
        }
    }

    private fun showMessage(title: String?, body: String?, action: String?, onAction: (() -> Unit)?) {
        binding.layoutMessage.visibility = View.VISIBLE
        // Message and loading state share the area, so showing a message always hides the loading
        // view.
        binding.layoutLoading.visibility = View.GONE
            binding.tvMessageTitle.run {
                text = title
                visibility = if (title == null) View.GONE else View.VISIBLE
            }
            binding.tvMessageBody.run {
                text = body
                visibility = if (body == null) View.GONE else View.VISIBLE
            }
            binding.btnMessageAction.run {
                text = action
                visibility = if (action == null) View.GONE else View.VISIBLE
                // The click action is rebound on every call, so it always runs the latest
                // onAction, and a null action does nothing.
                setClickAction { onAction?.invoke() }
            }
    }

    private fun updateControls() {
        val b = binding
        val ctx = requireContext()
        setChipSelected(ctx, b.btnLangEn, !isBilingual())
        setChipSelected(ctx, b.btnLangBi, isBilingual())
        b.btnFollow.text = getString(
            if (followOn) R.string.ielts_transcript_follow_on else R.string.ielts_transcript_follow_off
        )
        setChipSelected(ctx, b.btnFollow, followOn)
        b.btnSpeed.text = formatRate(SPEED_OPTIONS[speedIndex])
        // The speed chip is never drawn as selected; only its label changes.
        b.btnSpeed.isSelected = false
        b.btnSpeed.setTextColor(ctx.getColor(R.color.reading_text_secondary))
    }

    private fun setChipSelected(context: Context, view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setTextColor(
            context.getColor(
                if (selected) android.R.color.white else R.color.reading_text_secondary
            )
        )
    }

    private fun setBilingual(value: Boolean) {
        // Does nothing when translation is unavailable for the device language or when the mode is
        // unchanged.
        if (!isBilingualAvailable() || bilingualOn == value) return
        bilingualOn = value
        // Saved before reloading, so the choice persists even if the translation request fails.
        preferences.edit().putBoolean(KEY_BILINGUAL, value).apply()
        updateControls()
        loadTranslation()
        refreshTurns(true)
    }

    // Only the primary language subtag counts, e.g. "en-US" or "en_GB" are both English
    private fun isBilingualAvailable(): Boolean =
        language.trim().substringBefore('-').substringBefore('_').lowercase(
            Locale.ROOT).let { it.isNotEmpty() && it != "en" }

    /**
     * Both conditions must hold: a non-English device language and the user's bilingual toggle
     * being on.
     */
    fun isBilingual(): Boolean = isBilingualAvailable() && bilingualOn

    fun getOrCreatePlayer(): ExoPlayer? {
        val part = parts[currentPart]
        if (part.audioUrl.isBlank()) {
            return null
        }
        // The existing player is reused only if it was built for the current part.
        player?.let { if (playerPart == currentPart) return it }
        player?.release()
        player = null
        playerPart = -1
        // Media3's second argument to setAudioAttributes turns on automatic audio focus handling.
        // The listener gets this fragment and the new player, and the current speed is applied
        // before the item is prepared.
        player = ExoPlayer.Builder(requireContext().applicationContext)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .build(),
                true
            )
            .build().apply {
                addListener(PlayerEventListener(this@IeltsTranscriptFragment, this))
                playbackParameters = PlaybackParameters(SPEED_OPTIONS[speedIndex])
                setMediaItem(MediaItem.fromUri(part.audioUrl))
                prepare()
            }
        playerPart = currentPart
        return player
    }

    private fun seekBy(deltaMs: Long) {
        val p = getOrCreatePlayer() ?: return
        // An unknown duration makes the upper bound unlimited. At 4,000 ms, skipping back 10,000
        // ms clamps to 0.
        val duration = p.duration.takeIf { it != C.TIME_UNSET } ?: Long.MAX_VALUE
        val target = (p.currentPosition + deltaMs).coerceIn(0L, duration)
        p.seekTo(target)
        updateHighlight()
    }

    fun updateHighlight() {
        if (view == null) return
        val p = player ?: return
        val b = binding
        val position = p.currentPosition
        val duration = p.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        // The seek bar switches to the real duration once the player reports one, replacing the 60
        // s placeholder from selectPart.
        if (duration > 0L && b.seekBar.max != duration.toInt()) b.seekBar.max = duration.toInt()
        if (!isSeeking) {
            b.seekBar.progress = position.toInt()
            b.tvCurrentTime.text = formatSeconds(position / 1000.0)
        }
        val secs = position / 1000.0
        var active = -1
        val turns = parts[currentPart].turns
        // The scan relies on start times in ascending order: it stops at the first later start,
        // and turns without a start are skipped. With starts of 0, 4.2 and 9.0 s and a position of
        // 4,180 ms, 4.2 ≤ 4.23, so turn 1 is active.
        for (index in turns.indices) {
            val start = turns[index].startSec ?: continue
            // A turn becomes active slightly before its start time
            if (!(start <= secs + 0.05)) break
            active = index
        }
        // Only the old and new rows are rebound, and only when the active turn changes.
        if (active != highlightedTurn) {
            val previous = highlightedTurn
            highlightedTurn = active
            if (previous >= 0) adapter.notifyItemChanged(previous)
            if (active >= 0) {
                adapter.notifyItemChanged(active)
                // Auto-scroll happens only while audio plays and follow mode is on, so seeking
                // while paused does not move the list.
                if (followOn && p.isPlaying) {
                    b.rvTranscript.smoothScrollToPosition(active)
                }
            }
        }
    }

    companion object {
        const val ARG_TEST = "ielts_transcript_test"
        const val ARG_PARTS = "ielts_transcript_parts"
        const val ARG_OFFSET = "ielts_transcript_offset"
        const val ARG_ANSWERS = "ielts_transcript_attempt"
        const val ARG_INITIAL_PART = "ielts_transcript_initial"
        private const val PREFS = "ielts_transcript"
        private const val KEY_BILINGUAL = "bilingual_on"
        /**
         * Playback speeds the speed button cycles through; index 1 is normal speed.
         */
        private val SPEED_OPTIONS = floatArrayOf(0.75f, 1.0f, 1.25f)

        private fun formatSeconds(seconds: Double): String {
            // Whole seconds, floored and never negative: 75.4 gives "01:15".
            val total = seconds.toInt().coerceAtLeast(0)
            return String.format("%02d:%02d", total / 60, total % 60)
        }

        /**
         * 1.0 shows as "1×", while 0.75 and 1.25 keep their decimals, for example "1.25×".
         */
        private fun formatRate(rate: Float): String =
            if (rate == 1.0f) "1\u00d7" else "$rate\u00d7".replace(".0", "")
    }
}
