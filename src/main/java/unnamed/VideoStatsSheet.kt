/*
 * Shows a bottom sheet listing a video's words in up to three tabs (skipped, known, looked up),
 * where the user ticks words and saves them. Every tab reads and writes one shared TypedHolder:
 * the looked-up words map, the set of selected keys and the set of saved keys, all keyed by the
 * lowercased word. render rebuilds the tabs and rows, updateSelectionUi refreshes the select-all
 * row and save button, and toggleSelectAll updates existing rows in place. saveSelected passes the
 * selection to the activity, marks the words it returns as saved, notifies the handler and
 * re-renders.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import app.analytics.AppPrefs
import app.favorites.TextToSpeechManager
import com.evvotec.englisheveryday.activities.XActivity
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord
import java.util.Locale

/** Bảng chọn từ vựng của video. */
class VideoStatsSheet : VideoSheetBase() {
    /**
     * The word lists, holder and handler are assigned directly by show, not through the arguments
     * Bundle. A sheet the system recreates therefore starts with state null and dismisses itself
     * in onViewCreated.
     */
    private var skippedWords: List<VideoStatsWord> = emptyList()
    private var okWords: List<VideoStatsWord> = emptyList()
    private var state: TypedHolder? = null
    private var saver: WordsSavedHandler? = null
    /**
     * These views are created in onCreateView, so render, updateSelectionUi and toggleSelectAll
     * can run only after it.
     */
    private lateinit var tabsRow: LinearLayout
    private lateinit var listContainer: LinearLayout
    private lateinit var selectAllRow: View
    private lateinit var selectAllCheck: ImageView
    private lateinit var saveButton: TextView
    /**
     * Any value other than 0 or 1 reads the state.lookedUp list in wordsForTab.
     */
    private var tab = 2 // 0 BỎ QUA, 1 ĐÃ BIẾT, 2 TRA CỨU

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val root = createSheetView(inflater, container, getString(R.string.video_stats_title), args.getString("title"))
        val body = findSheetBody(root)

        tabsRow = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
        body.addView(tabsRow)

        // The select-all row reuses the word row layout: the speak button is hidden, the word view
        // holds a small hint, the context view holds the label, and the start margin is zeroed
        // because there is no speak icon to clear.
        selectAllRow = inflater.inflate(R.layout.item_video_stats_row, body, false).apply {
            findViewById<View>(R.id.stats_speak).visibility = View.GONE
            findViewById<TextView>(R.id.stats_word).apply {
                setText(R.string.video_stats_save_hint)
                textSize = 12f
                setTextColor(context.getColor(R.color.video_text_tertiary))
            }
            findViewById<TextView>(R.id.stats_context).apply {
                setText(R.string.video_stats_select_all)
                maxLines = 1
            }
            (findViewById<View>(R.id.stats_text).layoutParams as LinearLayout.LayoutParams).marginStart = 0
            selectAllCheck = findViewById(R.id.stats_check)
        }
        body.addView(selectAllRow)

        listContainer = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        body.addView(listContainer)

        // The label, enabled state and alpha are set later by updateSelectionUi, from the
        // selection count.
        saveButton = TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setTextColor(context.getColor(android.R.color.white))
            textSize = 15f
            setBackgroundResource(R.drawable.bg_video_btn_primary)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(48)
            ).apply { topMargin = dpToPx(16) }
        }
        body.addView(saveButton)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null holder means the sheet was not opened through show, so there is no data to
        // display.
        if (state == null) {
            dismissAllowingStateLoss()
            return
        }
        // The tab is chosen again each time the view is created: exercise mode opens on the skip
        // tab (0), and any other mode opens on the lookup tab (2).
        tab = if (requireArguments().getBoolean("exercise")) 0 else 2
        selectAllRow.findViewById<View>(R.id.stats_check_area).setOnClickListener { toggleSelectAll() }
        selectAllRow.findViewById<View>(R.id.stats_text).setOnClickListener { toggleSelectAll() }
        saveButton.setOnClickListener { saveSelected() }
        render()
        // Logged only on first creation, not when the view is restored from saved state.
        if (savedInstanceState == null) Analytics4.logAnalyticsEvent("screen_view", "screen_name", "videos_stats")
    }

    private fun render() {
        val state = state ?: return
        tabsRow.removeAllViews()
        // Outside exercise mode there is only the lookup tab, so the size check below leaves the
        // tab row empty.
        val availableTabs = if (requireArguments().getBoolean("exercise")) {
            listOf(0, 1, 2)
        } else {
            listOf(2)
        }
        if (availableTabs.size > 1) {
            for (index in availableTabs) {
                val label = when (index) {
                    0 -> getString(R.string.video_stats_skip_tab, skippedWords.size)
                    1 -> getString(R.string.video_stats_ok_tab, okWords.size)
                    else -> getString(R.string.video_stats_lookup_tab, state.lookedUp.size)
                }
                val active = index == tab
                tabsRow.addView(TextView(requireContext()).apply {
                    text = label
                    gravity = Gravity.CENTER
                    textSize = 13f
                    setTextColor(context.getColor(
                        if (active) R.color.video_brand_active else R.color.video_text_tertiary
                    ))
                    setBackgroundResource(
                        if (active) R.drawable.bg_video_tab_active else android.R.color.transparent
                    )
                    // Zero width with weight 1 makes the tabs share the row equally.
                    layoutParams = LinearLayout.LayoutParams(0, dpToPx(40), 1f)
                    setOnClickListener {
                        tab = index
                        render()
                    }
                })
            }
        }

        val words = wordsForTab(tab)
        listContainer.removeAllViews()
        // When the list is empty only this message is added, because the loop below adds no rows.
        if (words.isEmpty()) {
            listContainer.addView(TextView(requireContext()).apply {
                setText(if (tab == 2) R.string.video_stats_lookup_empty else R.string.video_stats_empty)
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(context.getColor(R.color.video_text_tertiary))
                setPadding(dpToPx(16), dpToPx(28), dpToPx(16), dpToPx(28))
            })
        }
        val inflater = LayoutInflater.from(requireContext())
        for (item in words) {
            // The lowercase key matches the keys in the selected and saved sets, so "Hello" and
            // "hello" share one check state.
            val key = item.word.lowercase(Locale.ROOT)
            val row = inflater.inflate(R.layout.item_video_stats_row, listContainer, false)
            row.findViewById<TextView>(R.id.stats_word).text = item.word
            row.findViewById<TextView>(R.id.stats_context).text = item.context
            // The word is spoken as the video's hidden-word list speaks it: the US voice when
            // auto-speak US is on, else the UK voice.
            row.findViewById<View>(R.id.stats_speak).setOnClickListener {
                if (AppPrefs.getInstance().isAutoSpeakUs) TextToSpeechManager.getInstance().speakUs(item.word)
                else TextToSpeechManager.getInstance().speakUk(item.word)
            }
            row.findViewById<View>(R.id.stats_text).setOnClickListener { openPopupForWord(item) }
            val check = row.findViewById<ImageView>(R.id.stats_check)
            // The tag lets toggleSelectAll find each row's key without rebuilding the list.
            check.tag = key
            setCheckState(check, key in state.selected, key in state.saved)
            // Tapping a row flips its key in the shared set, then refreshes only this icon and the
            // footer, not the whole list.
            row.findViewById<View>(R.id.stats_check_area).setOnClickListener {
                if (key in state.selected) {
                    state.selected.remove(key)
                } else {
                    state.selected.add(key)
                }
                setCheckState(check, key in state.selected, key in state.saved)
                updateSelectionUi()
            }
            listContainer.addView(row)
        }
        updateSelectionUi()
    }

    private fun updateSelectionUi() {
        val state = state ?: return
        val selected = state.selected
        val currentWords = wordsForTab(tab).map { it.word.lowercase(Locale.ROOT) }
        val unsaved = currentWords.filterNot { it in state.saved }

        // The select-all row is hidden when the current tab is empty or every word on it is
        // already saved.
        selectAllRow.visibility = if (unsaved.isEmpty()) View.GONE else View.VISIBLE
        // Example: tab words a, b, c with c saved gives unsaved [a, b]; selected {a, b} shows the
        // box as checked, while selected {a} leaves it unchecked. Saved is passed as false, so
        // only selection shows here.
        setCheckState(selectAllCheck, unsaved.isNotEmpty() && selected.containsAll(unsaved), false)
        // state.selected is shared by all tabs, so the count includes words selected on other
        // tabs.
        val count = selected.size
        saveButton.text = getString(R.string.video_stats_save_words, count)
        saveButton.isEnabled = count > 0
        saveButton.alpha = if (count > 0) 1f else 0.5f
    }

    private fun toggleSelectAll() {
        val state = state ?: return
        val saved = state.saved
        val selected = state.selected
        val currentWords = wordsForTab(tab).map { it.word.lowercase(Locale.ROOT) }.filterNot { it in saved }
        // If every unsaved word on the tab is already selected, they are all removed; otherwise
        // the missing ones are added. An empty list counts as all selected and removes nothing.
        if (selected.containsAll(currentWords)) {
            selected.removeAll(currentWords.toSet())
        } else {
            selected.addAll(currentWords)
        }
        // The empty-message view has no stats_check, so it is skipped.
        for (index in 0 until listContainer.childCount) {
            val check = listContainer.getChildAt(index).findViewById<ImageView>(R.id.stats_check) ?: continue
            val key = check.tag as? String ?: continue
            setCheckState(check, key in selected, key in saved)
        }
        updateSelectionUi()
    }

    private fun saveSelected() {
        val state = state ?: return
        val selected = state.selected
        // Nothing is saved on an empty selection; the save button is also disabled in that case.
        if (selected.isEmpty()) return
        // For each lowercase word, this keeps the first non-blank context that is not judged a
        // translation. It checks okWords, then skippedWords, then state.lookedUp. A word with no
        // such context maps to null.
        val dataWords = (okWords + skippedWords + state.lookedUp.values)
            .groupBy { it.word.lowercase(Locale.ROOT) }
            .mapValues { (_, values) ->
                values.firstNotNullOfOrNull { item ->
                    item.context?.takeIf { it.isNotBlank() && !GoogleSpeechClient.isLikelyTranslation(it) }
                }
            }
        // The words the save call saved are marked saved, and the selection is cleared before
        // render, so saved rows show as saved and unselected.
        state.saved.addAll(requireActivity().saveWordsV2FromVideo(selected, dataWords))
        selected.clear()
        // The handler is told that words changed before the sheet redraws itself.
        saver?.onWordsSaved(WordChangedEvent())
        render()
    }

    /** The dictionary popup for a row's word, with its line of the video as the example. */
    private fun openPopupForWord(item: VideoStatsWord) {
        // A row with no context passes an empty example line.
        requireActivity().showDictionarySheet(null, item.word, item.context.orEmpty())
    }

    private fun wordsForTab(index: Int): List<VideoStatsWord> = when (index) {
        0 -> skippedWords
        1 -> okWords
        else -> state!!.lookedUp.values.toList()
    }

    private fun setCheckState(check: ImageView, selected: Boolean, saved: Boolean) {
        // Activated marks a saved word and selected marks a ticked one. With neither, alpha 0
        // hides the image and leaves an empty check area.
        check.isActivated = saved
        check.isSelected = selected
        check.imageAlpha = if (saved || selected) 255 else 0
    }

    companion object {
        @JvmStatic
        fun show(
            activity: XActivity,
            id: String,
            practice: String?,
            title: String?,
            exercise: Boolean,
            skipped: ArrayList<VideoStatsWord>,
            ok: ArrayList<VideoStatsWord>,
            state: TypedHolder,
            handler: WordsSavedHandler
        ) {
            val fragmentManager = activity.supportFragmentManager
            // Showing after the state is saved would make the fragment commit throw, so the call
            // is skipped then, and also while the activity is finishing. The tag check stops a
            // second sheet from opening over the first.
            if (fragmentManager.isStateSaved || activity.isFinishing) return
            if (fragmentManager.findFragmentByTag("video_stats_sheet") != null) return
            val sheet = VideoStatsSheet().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putBoolean("exercise", exercise)
                    putString("video_id", id)
                    putString("practice", practice)
                }
                this.state = state
                this.skippedWords = skipped
                this.okWords = ok
                this.saver = handler
            }
            sheet.show(fragmentManager, "video_stats_sheet")
        }

        @JvmStatic
        fun dedupeWords(raw: ArrayList<SubtitleHiddenWord>?): ArrayList<VideoStatsWord> {
            // Drops entries with null or blank words, keeps the first entry for each lowercase
            // word, and capitalizes the first letter of its line. For example, "run" with "we run
            // fast" followed by "Run" keeps only "run" with "We run fast". A null line becomes an
            // empty string.
            return (raw.orEmpty())
                .filter { !it.word.isNullOrBlank() }
                .distinctBy { it.word.lowercase(Locale.ROOT) }
                .mapTo(ArrayList()) { item ->
                    val contextual = item.subContent.orEmpty()
                    val normalizedContext = contextual.replaceFirstChar { ch -> ch.titlecase(Locale.ROOT) }
                    VideoStatsWord(item.word, normalizedContext)
                }
        }
    }
}

// TypedHolder kind 19 is the lookup state of a video: primary the looked-up words by lowercase
// key, secondary the keys picked in this sheet, tertiary the keys already saved.
@Suppress("UNCHECKED_CAST")
private val TypedHolder.lookedUp get() = primary as LinkedHashMap<String, VideoStatsWord>
/**
 * These casts are not checked at compile time, so the holder must carry exactly these collection
 * types or reading them throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private val TypedHolder.selected get() = secondary as LinkedHashSet<String>
@Suppress("UNCHECKED_CAST")
private val TypedHolder.saved get() = tertiary as HashSet<String>
