/*
 * Shows one reading article: it loads the article through the view model on a fresh start, renders
 * the title and sections with highlighted and looked-up words, and lists suggested and looked-up
 * vocabulary for saving. Looked-up words go into HighlightFormatter's per-article cache, which
 * renderHighlightedText, refreshSavedWords and updateVocabCount all read. Completion needs two
 * things: scrolling near the bottom (checkReadCompletion) and enough foreground time, which
 * onPause and onResume add up in completionGate; scheduleCompletionCheck then logs and marks the
 * article read, or reposts itself. Audio state saved in onSaveInstanceState is reapplied by
 * bindAudio, and EventBus delivery runs from onStart to onStop.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment4
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer

import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader.ReadCompletionGate

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The view model comes from Hilt through viewModels(), so the hosting activity must also be a Hilt
 * entry point.
 */
@AndroidEntryPoint
class ReaderFragment : HiltBindingFragment<FragmentReaderBinding, ArticleViewModel>() {

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Converted to pixels in checkReadCompletion; at density 2.0 the bottom slack is 48 px.
         */
        private const val SCROLL_END_PADDING_DP = 24
        /**
         * Minimum foreground reading time, in milliseconds, that the completion gate requires
         * before the completion event is logged.
         */
        private const val COMPLETION_MIN_MS = 10_000L

        /** Opens the reader on [articleId] above [from]'s screen (a related article). */
        @JvmStatic
        fun open(from: Fragment, articleId: String) {
            val fragmentManager = from.parentFragmentManager
            // Committing after state is saved would throw, so the call silently does nothing
            // instead.
            if (fragmentManager.isStateSaved) return
            val reader = ReaderFragment()
            // onViewCreated reads this key only when there is no saved instance state.
            reader.arguments = Bundle().apply { putString("article_id", articleId) }
            // add rather than replace keeps the calling screen underneath, and the back stack
            // entry lets back pop the reader off again.
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(R.id.container_all, reader, "ReaderFragment")
                .addToBackStack("ReaderFragment")
                .commit()
        }

        /** Logs the article screen view, dropping a repeat of the same view within 500 ms. */
        @JvmStatic
        fun logArticleScreenView(article: ReadingArticleEntity) {
            // Extras are flat key/value pairs. Level and topic are added only when non-blank after
            // trimming, and the title is cut to 100 characters; with both present there are 10
            // entries.
            val params = mutableListOf<Any?>("content_id", article.id, "content_type", "article")
            article.levelLabel?.trim()?.takeIf { it.isNotEmpty() }?.let {
                params.addAll(listOf("content_level", it))
            }
            article.primaryTopic?.trim()?.takeIf { it.isNotEmpty() }?.let {
                params.addAll(listOf("content_group", it))
            }
            params.addAll(listOf("content_title", article.title.take(100)))
            val extras = params.toTypedArray()
            // The last-event fields are shared by every caller of Analytics4, so they are
            // read and written under the class lock. A reading_article screen_view within 500 ms
            // of the last one is dropped; any other event logged in between lets it through.
            synchronized(Analytics4::class.java) {
                val now = System.currentTimeMillis()
                if (!TextUtils.equals(Analytics4.lastEventName, "screen_view") ||
                    !TextUtils.equals(Analytics4.lastScreenKey, "screen_name") ||
                    !TextUtils.equals(Analytics4.lastScreenName, "reading_article") ||
                    now - Analytics4.lastScreenTime > 500L
                ) {
                    Analytics4.lastEventName = "screen_view"
                    Analytics4.lastScreenKey = "screen_name"
                    Analytics4.lastScreenName = "reading_article"
                    Analytics4.lastScreenTime = now
                    // The screen_name pair goes first; with 10 extras the array holds 12 entries.
                    val args = arrayOfNulls<Any>(extras.size + 2)
                    args[0] = "screen_name"
                    args[1] = "reading_article"
                    System.arraycopy(extras, 0, args, 2, extras.size)
                    Analytics4.logAnalyticsEvent("screen_view", *args)
                }
            }
        }
    }

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.fragment_reader
    override val viewModel: ArticleViewModel by viewModels()

    /**
     * While false, checkReadCompletion returns at once, so scrolling never marks the end as
     * reached.
     */
    @JvmField var trackReading = false
    /**
     * Makes markArticleRead run at most once per fragment instance.
     */
    var articleMarkedRead = false
    /**
     * Passed as the title of the save sheet that onWordsSaved opens.
     */
    var saveDialogTitle: String? = null
    var suggestionsCollapsed = false

    /**
     * Insertion-ordered. Checkbox states are rebuilt from it, its size drives the save button, and
     * showSuggestedVocab clears it.
     */
    @JvmField val selectedWords = LinkedHashSet<String>()

    // Suggestion features fields
    @JvmField val wordSpans = ArrayList<Pair<TextView, ReadingSectionEntity>>()
    /**
     * The title text, rendered as section -1 by renderHighlightedText.
     */
    @JvmField var highlightText: String = ""
    /** The paragraph rows, whose translation translate-all shows or hides. */
    @JvmField val pendingItems = ArrayList<ItemReaderParagraphBinding>()
    /**
     * Words handed to the import preview; its size becomes pendingImportCount.
     */
    var vocabPreviewList: List<String> = emptyList()
    /**
     * Set when the preview opens. onWordsSaved adds it to savedWordCount and resets it to 0, so
     * only one save event counts it.
     */
    var pendingImportCount = 0
    /**
     * Shown once in the save sheet after an import, then cleared.
     */
    var pendingSaveList: List<String> = emptyList()
    /**
     * The first number in the vocabulary count label.
     */
    var savedWordCount = 0
    /**
     * Words left out of the looked-up list; they are also passed to the formatter.
     */
    var savedWords: Set<String> = emptySet()
    /**
     * Looked up with HighlightFormatter.normalize keys, so entries must be in that normalized
     * form.
     */
    @JvmField var highlightWords: Set<String> = emptySet()
    var highlightColorRes = R.color.reading_brand_600
    var selectedStandard = -1
    @JvmField var useBrandTint = false
    /** Set once the leave-with-interstitial path has started, so back and close run it once. */
    @JvmField var isLoading = false

    // Audio fields
    var audioController: ReaderAudioController? = null
    /**
     * Held from onViewCreated until the article arrives. bindAudio consumes it once and sets it to
     * null, so a later bind does not seek again.
     */
    var savedAudioState: Bundle? = null

    // Completion gate fields
    val screenStartTime = SystemClock.elapsedRealtime()
    val completionGate = ReadCompletionGate(COMPLETION_MIN_MS)

    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending check before a new one
     * is posted; at most one is queued.
     */
    val gateCheckTask = Runnable { scheduleCompletionCheck() }

    // ========================================================================
    // State Restoration / Persistence

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no controller (the view is destroyed), nothing is saved.
        val controller = audioController ?: return
        val player = controller.player
        // There is no player when the article had no audio URL, so no bundle is written.
        val state = if (player != null) {
            AudioState(
                controller.speedIndex,
                controller.looping,
                controller.playing || player.isPlaying,
                player.currentPosition,
            )
        } else {
            null
        }
        if (state != null) {
            val bundle = Bundle()
            bundle.putLong("pos", state.position)
            bundle.putInt("speed", state.speedIndex)
            bundle.putBoolean("loop", state.loop)
            // Playback only resumes across a configuration change.
            bundle.putBoolean(
                "playing",
                state.playing && activity?.isChangingConfigurations == true
            )
            // onViewCreated reads this key back and holds it for bindAudio.
            outState.putBundle("reader_audio_state", bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelOne.highlightColor =
            requireContext().getColor(R.color.reading_text_selection)
        Preconditions3.applyWindowInsets(binding.toolbar)

        // Kept until the article arrives, because the player only exists after bindAudio builds
        // it.
        savedAudioState = savedInstanceState?.getBundle("reader_audio_state")

        // Audio controller
        val audioBar = binding.rootBinding
        // The controls report to the audio_control analytics (LambdaDispatch kind 10); nothing
        // else runs when the audio ends.
        audioController = ReaderAudioController(audioBar).apply {
            listener = LambdaDispatch(this@ReaderFragment, 10)
        }

        // Scroll listener for completion gate
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> checkReadCompletion() }

        binding.iconStar.setOnClickListener(ReaderClickListener2(this, 7))

        // Back handling
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ReaderCallbacks(this, 0) as (OnBackPressedCallback) -> Unit
        )

        binding.iconShare.setOnClickListener(ReaderClickListener2(this, 0))
        binding.iconBack.setOnClickListener(ReaderClickListener2(this, 1))
        binding.iconHint.setOnClickListener(ReaderClickListener2(this, 2))
        binding.iconNext.setOnClickListener(ReaderClickListener2(this, 3))
        binding.iconWarning.setOnClickListener(ReaderClickListener2(this, 4))
        binding.iconCheck.setOnClickListener(ReaderClickListener2(this, 6))

        // Observe LiveData
        viewModel.loading.observe(viewLifecycleOwner, ObserverWrapper(9, ReaderCallbacks(this, 3)))
        viewModel.article.observe(viewLifecycleOwner, ObserverWrapper(9, ReaderCallbacks(this, 5)))
        viewModel.done.observe(viewLifecycleOwner, ObserverWrapper(9, ReaderCallbacks(this, 6)))
        viewModel.favorite.observe(viewLifecycleOwner, ObserverWrapper(9, ReaderCallbacks(this, 7)))
        viewModel.error.observe(viewLifecycleOwner, ObserverWrapper(9, ReaderCallbacks(this, 8)))

        // Only a fresh start sets the ID and loads. On recreation the observers registered above
        // receive the LiveData's current values again.
        if (savedInstanceState == null) {
            viewModel.articleId = requireArguments().getString("article_id") ?: ""
            viewModel.refresh()
        } else {
            savedInstanceState.getInt("scroll_y", 0)
        }
    }

    /**
     * The first child gets no top margin; each later child gets the gap. The cast requires
     * LinearLayout.LayoutParams, which is what the rows get when inflated against a LinearLayout
     * parent.
     */
    fun addRowWithGap(layout: LinearLayout, view: View, gapRes: Int) {
        if (layout.childCount > 0) {
            (view.layoutParams as LinearLayout.LayoutParams).topMargin =
                resources.getDimensionPixelSize(gapRes)
        }
        layout.addView(view)
    }

    /** Sets up the audio bar for the article and restores a saved playback state. */
    fun bindAudio(article: ReadingArticleEntity) {
        val controller = audioController
        if (controller != null) {
            // An empty ID skips the local lookup and falls back to the article URL.
            val articleId = viewModel.articleId.takeIf { it.isNotEmpty() }
            // A local copy of the audio is preferred over the article's URL.
            val audioUrl = (if (articleId != null) viewModel.offlineStore.getLocalPath(articleId) else null)
                ?: article.audioUrl
            val audioBar = controller.binding
            // A null or blank URL hides the bar and creates no player, so onSaveInstanceState then
            // saves no audio state.
            if (audioUrl != null && !audioUrl.isBlank()) {
                audioBar.mboundView0.visibility = View.VISIBLE
                // A new player is built on each bind; onDestroyView removes its listener and
                // releases it.
                val player = ExoPlayer.Builder(audioBar.mboundView0.context).build()
                player.setMediaItem(MediaItem.fromUri(audioUrl))
                player.prepare()
                // The controller's own listener instance is added so onDestroyView can remove that
                // same one.
                player.addListener(controller.playbackListener)
                controller.player = player
                audioBar.btnPlayPause.setOnClickListener(PlayerControlClickListener(controller, 0))
                audioBar.btnRewind.setOnClickListener(PlayerControlClickListener(controller, 1))
                audioBar.btnForward.setOnClickListener(PlayerControlClickListener(controller, 2))
                audioBar.btnSpeed.setOnClickListener(PlayerControlClickListener(controller, 4))
                audioBar.btnLoop.setOnClickListener(PlayerControlClickListener(controller, 3))
                audioBar.seekAudio.setOnSeekBarChangeListener(PlayerSeekListener(player))
                controller.updateSpeedText()
                controller.updateLoopButton()
                controller.updatePlayButton(false)
                // Posted on the controller's handler; onDestroyView removes it from that same
                // handler.
                controller.handler.post(controller.updateRunnable)
            } else {
                audioBar.mboundView0.visibility = View.GONE
            }
        }
        // Applied after the player is set up. If the article has no audio, the saved state is
        // consumed and dropped.
        val restoredState = savedAudioState
        if (restoredState != null) {
            savedAudioState = null
            val restoreController = audioController
            if (restoreController != null) {
                val position = restoredState.getLong("pos")
                val speed = restoredState.getInt("speed")
                val loop = restoredState.getBoolean("loop")
                val playing = restoredState.getBoolean("playing")
                val player = restoreController.player
                if (player != null) {
                    // Clamped to 0..3 before indexing SPEED_STEPS, so a saved 5 becomes 3.
                    restoreController.speedIndex = speed.coerceIn(0, 3)
                    player.setPlaybackParameters(PlaybackParameters(ReaderAudioController.SPEED_STEPS[restoreController.speedIndex]))
                    restoreController.updateSpeedText()
                    restoreController.looping = loop
                    restoreController.updateLoopButton()
                    // The seek comes before playWhenReady. "playing" is true only when the state
                    // was saved across a configuration change.
                    player.seekTo(position)
                    if (playing) {
                        player.setPlayWhenReady(true)
                    }
                }
            }
        }
    }

    // Reading tracking helpers
    fun onWordTranslated(sectionIndex: Int, wordIndex: Int, word: String, sentence: String) {
        // A blank word is ignored entirely: no sheet, no analytics and no cache entry.
        val cleanWord = word.trim()
        if (cleanWord.isEmpty()) return
        requireActivity().showDictionarySheet(null, cleanWord, sentence)

        Analytics4.logAnalyticsEvent(
            "content_translate_word",
            "content_id", viewModel.articleId,
            "content_type", "article",
            "word", cleanWord.take(100)
        )

        // If word is highlighted, also send highlight click event
        if (highlightWords.contains(HighlightFormatter.normalize(cleanWord))) {
            Analytics4.logAnalyticsEvent(
                "vocab_highlight",
                "content_id", viewModel.articleId,
                "word", cleanWord.take(100)
            )
        }

        // Record user interaction (add to cache)
        val articleId = viewModel.articleId
        // Uses the same normalization as the highlightWords check above, so cache keys match
        // highlight keys.
        val key = HighlightFormatter.normalize(cleanWord)
        // Records the word per article and its index per section; the title uses section -1,
        // matching renderHighlightedText.
        if (articleId.isNotEmpty() && key.isNotEmpty()) {
            HighlightFormatter.cache.getOrPut(articleId) { LinkedHashSet() }.add(key)
            HighlightFormatter.positions
                .getOrPut(articleId) { LinkedHashMap() }
                .getOrPut(sectionIndex) { LinkedHashSet() }
                .add(wordIndex)
        }
        // Re-renders first so the word shows as looked up, then rebuilds the list and the count.
        renderHighlightedText()
        refreshSavedWords()
    }

    /** Rebuilds the list of looked-up words that are not saved yet. */
    fun refreshSavedWords() {
        val layout = binding.scoreRow
        val cached: Set<String> = HighlightFormatter.cache[viewModel.articleId] ?: emptySet()
        // Keeps the cache's insertion order, which is the order the words were looked up.
        val words = cached.filterNot { it in savedWords }
        updateVocabCount()
        // The looked-up heading is hidden when every cached word is already saved.
        binding.valueTwo.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        layout.removeAllViews()
        val inflater = LayoutInflater.from(layout.context)
        words.forEach { word ->
            val row = DataBindingUtil.inflate<ItemReaderVocabBinding>(inflater, R.layout.item_reader_vocab, layout, false)
            val checkBox = row.cbSelect
            row.tvWord.text = word
            // Checked from selectedWords, so a rebuild keeps the selection.
            checkBox.isChecked = word in selectedWords
            // The listener is attached after isChecked is set, so restoring the state does not
            // fire it.
            checkBox.setOnCheckedChangeListener(WordSelectionListener(this, word, row, 1))
            row.itemContainer.setOnClickListener { checkBox.toggle() }
            addRowWithGap(layout, row.root, R.dimen.reader_row_gap)
        }
        updateSaveButton()
    }

    /** Renders the body and the sections with highlighted and looked-up words. */
    fun renderHighlightedText() {
        // Without a context (the fragment is detached), nothing is rendered.
        val context = context ?: return
        val articleId = viewModel.articleId

        // The title (highlightText, which the article render sets) is section -1.
        val bodyText = highlightText
        // An empty title is left untouched; sections still render.
        if (bodyText.isNotEmpty()) {
            binding.labelOne.text = HighlightFormatter.buildHighlightedText(
                context as ContextWrapper,
                bodyText,
                highlightWords,
                highlightColorRes,
                savedWords,
                HighlightFormatter.cachedPositions(-1, articleId),
                ActionLambda(10, this, bodyText)
            )
        }
        // The section index is the position in wordSpans, so positions recorded by
        // onWordTranslated must use the same order.
        wordSpans.forEachIndexed { sectionIndex, (textView, section) ->
            val content = section.content ?: ""
            textView.text = HighlightFormatter.buildHighlightedText(
                context as ContextWrapper,
                content,
                highlightWords,
                highlightColorRes,
                savedWords,
                HighlightFormatter.cachedPositions(sectionIndex, articleId),
                WordClickHandler(this, content, sectionIndex)
            )
        }
    }

    /**
     * For example, 3 selected words enable the button with the count 3 in its text; 0 disables it
     * and uses the grey style.
     */
    fun updateSaveButton() {
        val button = binding.titleText
        val size = selectedWords.size
        button.isEnabled = size > 0
        button.text = if (size > 0) {
            getString(R.string.reader_save_words, size)
        } else {
            getString(R.string.reader_save_words_empty)
        }
        button.setBackgroundResource(
            if (size > 0) R.drawable.bg_reader_save_words else R.drawable.bg_reader_save_words_disabled
        )
        button.setTextColor(
            requireContext().getColor(if (size > 0) android.R.color.white else R.color.reading_text_tertiary)
        )
    }

    /**
     * The hint icon tint follows useBrandTint: the brand color when true, the secondary text color
     * otherwise.
     */
    fun updateToolbarTint() {
        val iconTint = if (useBrandTint) R.color.reading_brand_600 else R.color.reading_text_secondary
        binding.iconHint.imageTintList = ColorStateList.valueOf(
            binding.iconHint.context.getColor(iconTint),
        )
    }

    // Show suggestions on right panel. Hides the section if empty.
    fun showSuggestedVocab(list: List<SuggestedVocabEntity>) {
        val section = binding.sectionThree
        val suggestedWordsLayout = binding.footerRow
        val context = requireContext()

        // An empty list hides the whole section and returns before selectedWords is cleared, so
        // the current selection is kept.
        if (list.isEmpty()) {
            section.visibility = View.GONE
            return
        }
        section.visibility = View.VISIBLE
        binding.tvVocabTitle.setText(R.string.reader_vocab_suggested)
        updateVocabCount()

        // Toggles from the current visibility of the list.
        binding.trailingRow.setOnClickListener {
            setSuggestionsExpanded(binding.bottomRow.visibility != View.VISIBLE)
        }
        // Each rebuild starts expanded.
        setSuggestionsExpanded(true)
        binding.titleText.setOnClickListener(ReaderClickListener2(this, 5))

        val inflater = LayoutInflater.from(suggestedWordsLayout.context)
        suggestedWordsLayout.removeAllViews()
        // Rows are recreated unchecked, so the selection restarts empty; refreshSavedWords below
        // also sees the empty set.
        selectedWords.clear()

        list.forEach { vocab ->
            val row = DataBindingUtil.inflate<ItemReaderVocabBinding>(inflater, R.layout.item_reader_vocab, suggestedWordsLayout, false)
            val descView = row.tvMeaning
            val typeView = row.tvWordType
            row.tvWord.text = vocab.word
            // A known type shows its label; an unknown non-blank value shows as raw text with the
            // NOUN colors, e.g. "xyz". A null or blank value sets no type text.
            val wordType = WordType.fromValue(vocab.wordType)
            val type = if (wordType != null) {
                getString(wordType.labelRes)
            } else {
                vocab.wordType?.takeIf { !it.isBlank() }
            }
            if (type != null) {
                typeView.text = type
                typeView.visibility = View.VISIBLE
                val shownType = wordType ?: WordType.NOUN
                typeView.setTextColor(context.getColor(shownType.textColorRes))
                typeView.backgroundTintList = ContextCompat.getColorStateList(context, shownType.backgroundColorRes)
            }
            vocab.mean?.takeIf { !it.isBlank() }?.let {
                descView.text = it
                descView.visibility = View.VISIBLE
            }
            row.cbSelect.setOnCheckedChangeListener(WordSelectionListener(this, vocab, row, 0))
            row.itemContainer.setOnClickListener { row.cbSelect.toggle() }
            addRowWithGap(suggestedWordsLayout, row.root, R.dimen.reader_row_gap)
        }
        // Also rebuilds the looked-up list, the count and the save button.
        refreshSavedWords()
    }

    fun updateVocabCount() {
        val cached: Set<String> = HighlightFormatter.cache[viewModel.articleId] ?: emptySet()
        // For example, 2 saved and 5 looked up fill the label with 2 and 5.
        binding.labelTwo.text = getString(R.string.reader_vocab_count, savedWordCount, cached.size)
    }

    /** Marks the end as reached once the reader scrolls to the bottom, then checks the gate. */
    fun checkReadCompletion() {
        if (!trackReading) return
        val gate = completionGate
        // Once completed, or with no view, scrolling does nothing more.
        if (gate.completed || view == null) return
        if (!gate.reachedEnd) {
            val scrollView = binding.scrollView
            val content = scrollView.getChildAt(0) ?: return
            // Example: height 1000, scrollY 1500 and padding 0 give 2500. Content of 2550 at
            // density 2 needs at least 2502, so 2 more pixels of scroll reach the end.
            val visibleBottom = scrollView.height + scrollView.scrollY - scrollView.paddingBottom
            // A height of 0 means the content is not laid out yet, so the end cannot count as
            // reached.
            if (content.height == 0 ||
                visibleBottom < content.height - SCROLL_END_PADDING_DP * resources.displayMetrics.density
            ) {
                return
            }
            // Once set, this stays true, and later calls skip the geometry check.
            gate.reachedEnd = true
        }
        scheduleCompletionCheck()
    }

    /** Writes the article ID to the read list and records the reading mission. */
    fun markArticleRead() {
        if (articleMarkedRead) return
        articleMarkedRead = true
        val articleId = viewModel.articleId
        // Locks on MissionStore so the read, check and write of the list are not interleaved with
        // other code that locks on it.
        synchronized(MissionStore) {
            if (!articleId.isBlank()) {
                // Stored as a comma-separated string; blank entries from splitting are dropped.
                val readIds = MissionStore.readStoredValue("read_articles")
                    ?.split(",")
                    ?.filter { !it.isBlank() }
                    ?: emptyList()
                // The return leaves the whole method, so an already-listed article records no
                // mission progress.
                if (readIds.contains(articleId)) return
                MissionStore.writeValue(
                    "read_articles",
                    (readIds + articleId).takeLast(300).joinToString(",")
                )
            }
        }
        // A blank ID skips the list write but still records progress.
        MissionManager.recordMissionProgress(MissionType.READING, activity, null, null)
    }

    // Show or hide the AI vocab suggestion list (arrow click).
    fun setSuggestionsExpanded(expanded: Boolean) {
        binding.bottomRow.visibility = if (expanded) View.VISIBLE else View.GONE
        // The arrow turns 90 degrees while the list is expanded.
        binding.iconArrow.rotation = if (expanded) 90f else 0f
    }

    /** Show the "Highlight" bottom sheet. User picks a standard to highlight. */
    fun showHighlightSheet(article: ReadingArticleEntity) {
        // Showing a sheet after state is saved would throw, so the call does nothing.
        if (parentFragmentManager.isStateSaved) return

        val standards = article.highlightStandards.map { it.standard }
        val sheet = ReaderHighlightSheet()
        val arguments = Bundle()
        arguments.putStringArrayList("standards", ArrayList(standards))
        arguments.putInt("selected", selectedStandard)
        arguments.putString("article_id", viewModel.articleId)
        sheet.arguments = arguments
        sheet.sheetBinding = SwitchLambda3(4, this, article)
        sheet.show(parentFragmentManager, "ReaderHighlightSheet")
    }

    // Open the save-words sheet
    fun showWordSaveDialog(
        title: String?,
        words: List<String>,
        saved: List<String>
    ) {
        val activity = activity ?: return
        // With no activity attached, no sheet is shown.
        val fragmentManager = activity.supportFragmentManager ?: return
        SaveWordsResultDialog.show(
            fragmentManager,
            words.map { VocabItem(it, null) },
            saved.map { VocabItem(it, null) },
            title,
            "reading_article"
        )
    }

    /** Opens the import preview for the previewed words. */
    fun showImportPreview(folder: VocabFolder) {
        val activity = activity
        if (activity == null || activity.supportFragmentManager.isStateSaved) return
        // Recorded before the commit, so onWordsSaved knows how many words to count once they are
        // saved.
        pendingImportCount = vocabPreviewList.size
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            .add(
                R.id.container_all,
                VocabFolderFragment4.newInstance(ArrayList(vocabPreviewList), folder),
                "ImportVocabularyPreviewFragment"
            )
            .addToBackStack("ImportVocabularyPreviewFragment")
            .commit()
    }

    /** Checks if the completion event can be sent; otherwise waits for the remaining time. */
    fun scheduleCompletionCheck() {
        val view = view ?: return
        // Cancels any queued check, so repeated calls never stack delayed runs.
        view.removeCallbacks(gateCheckTask)
        val now = SystemClock.elapsedRealtime()
        val gate = completionGate
        if (!gate.completed && gate.reachedEnd) {
            val resumedAt = gate.resumedAt
            // Example: 6000 ms stored plus 3000 ms since resume gives 9000 ms, which is under
            // 10000; the delay below is then 1000 + 50 ms.
            val readMs = gate.accumulatedMs + (if (resumedAt != null) now - resumedAt else 0L)
            if (readMs >= gate.minReadMs) {
                gate.completed = true
                Analytics4.logAnalyticsEvent(
                    "content_read_complete",
                    "content_id", viewModel.articleId,
                    "duration_sec", (now - screenStartTime) / 1000
                )
                markArticleRead()
                return
            }
        }
        val resumedAt = gate.resumedAt
        // No delay when paused (resumedAt is null) or before the end is reached; onResume or a
        // later scroll calls this again.
        val delay = if (!gate.completed && gate.reachedEnd && resumedAt != null) {
            val remaining = gate.minReadMs - (gate.accumulatedMs + (now - resumedAt))
            if (remaining >= 0L) remaining else 0L
        } else {
            null
        }
        // The extra 50 ms lets the re-check land past the threshold rather than just short of it.
        if (delay != null) view.postDelayed(gateCheckTask, delay + 50L)
    }

    /** Clean up timers and audio player when the view is destroyed. */
    override fun onDestroyView() {
        audioController?.let { controller ->
            controller.handler.removeCallbacks(controller.updateRunnable)
            controller.player?.let { player ->
                player.removeListener(controller.playbackListener)
                player.release()
            }
            controller.player = null
        }
        audioController = null
        // A pending completion check must not run after the view is gone.
        view?.removeCallbacks(gateCheckTask)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val now = SystemClock.elapsedRealtime()
        val resumedAt = completionGate.resumedAt
        if (resumedAt != null) {
            // Adds the foreground span: resumed at 2000 and paused at 7000 adds 5000 ms.
            completionGate.accumulatedMs = now - resumedAt + completionGate.accumulatedMs
        }
        // Null marks the paused state, which scheduleCompletionCheck uses to post no delay.
        completionGate.resumedAt = null
        view?.removeCallbacks(gateCheckTask)
        audioController?.refreshPlayingState()
    }

    override fun onResume() {
        super.onResume()
        val now = SystemClock.elapsedRealtime()
        // Set only when null, so a resume without a pause does not reset the start.
        if (completionGate.resumedAt == null) {
            completionGate.resumedAt = now
        }
        scheduleCompletionCheck()

        // Logged on every resume once the article is loaded; a repeat within 500 ms is dropped by
        // logArticleScreenView.
        val article = viewModel.article.value as ReadingArticleEntity?
        if (article != null) logArticleScreenView(article)
    }

    override fun onStart() {
        super.onStart()
        // Registering an already registered subscriber throws in EventBus, so the check avoids
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // After words are saved: drops the imported words from the selection and shows the pending save sheet.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWordsSaved(event: WordsSavedEvent) {
        val importCount = pendingImportCount
        // A save event with no pending import is ignored.
        if (importCount > 0) {
            savedWordCount += importCount
            pendingImportCount = 0
            // Previewed words leave the selection once the import is saved.
            selectedWords.removeAll(vocabPreviewList.toSet())
            // Rebuilds the AI panel.
            (viewModel.article.value as ReadingArticleEntity?)?.let { article ->
                showSuggestedVocab(article.suggestedVocab)
            }
            val list = pendingSaveList
            pendingSaveList = emptyList()
            if (list.isNotEmpty()) {
                // The previewed words fill the sheet's first list and the pending save list fills
                // the second.
                showWordSaveDialog(saveDialogTitle, vocabPreviewList, list)
            }
        }
    }
}

/** The reader's audio bar state, saved across a configuration change. */
class AudioState(val speedIndex: Int, val loop: Boolean, val playing: Boolean, val position: Long)
