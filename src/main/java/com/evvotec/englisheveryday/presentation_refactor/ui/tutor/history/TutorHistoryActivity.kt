/*
 * Keeps the activity and its list in step with the view model's LiveData. Each uiState value goes
 * through render, which flattens the sessions into Header and TutorHistoryItem rows and submits
 * them to HistoryListAdapter. Each scroll, and each commit that grows the list, runs
 * loadMoreIfNeeded, which asks stateHolder for the next page. Reviews come back through
 * reviewLauncher, whose flags build up in exitResult and become this screen's result. The list and
 * its overlays are built in code in onCreate, so render and the swipe callback may run only after
 * it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import unnamed.ActivityTutorHistoryBinding
import unnamed.CommonUtils
import unnamed.ExerciseType
import unnamed.FontWeight
import unnamed.FreeTalkHintViewModel
import unnamed.Header
import unnamed.ListUtils2
import unnamed.ObfuscatedSessionHolder
import unnamed.Sentinel
import unnamed.TutorEventLogger
import unnamed.TutorHistoryItem
import unnamed.TutorHistoryKind
import unnamed.TutorHistoryLabels
import unnamed.TutorHistoryState
import unnamed.TutorSpeakingResult
import unnamed.TutorTextFactory
import unnamed.applySystemBarPadding
import unnamed.getScaledDrawable

/**
 * The AI tutor's history: the user's past sessions (v1/ai-tutor/history, 20 a page, through the view model's
 * HistoryController), grouped under day headers, newest first as the server lists them. A tap opens the session's
 * review (TutorHistoryReviewActivity); a swipe to the start deletes it. Its opener is the tutor's "more" menu
 * (DispatchingFunction2 kind 13, TutorMoreMenu: both left out). Written from its callers (TutorHistoryHandler,
 * TutorHistoryClickListener, TutorHistoryScrollListener/ScrollTask, SwipeDeleteCallback, CallbackDispatcher10 kind 8),
 * its view model and the row views of HistoryAdapter (ObfuscatedSessionHolder's history row).
 */
@AndroidEntryPoint
class TutorHistoryActivity :
    Hilt_TutorHistoryActivity<ActivityTutorHistoryBinding, FreeTalkHintViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to this activity, so the state and its loaded pages survive a configuration change.
     */
    override val viewModel: FreeTalkHintViewModel by viewModels()

    override val layoutId: Int = R.layout.activity_tutor_history

    override val variableId: Int = 6

    /**
     * Lazy because applicationContext can't be read while the activity is still being constructed;
     * first use is in onCreate or later.
     */
    val appContext: Context by lazy { applicationContext }

    /**
     * One factory shared by the adapter and the empty and error views built in onCreate.
     */
    val styler: TutorTextFactory by lazy { TutorTextFactory(appContext) }

    /** The labels of the rows and the day headers. */
    val formatter: Lazy<TutorHistoryLabels> = lazy { ListUtils2.createTutorStrings(appContext) }

    /**
     * Set in onCreate before uiState is observed, so render never sees them uninitialised.
     */
    lateinit var adapter: HistoryListAdapter
    lateinit var list: RecyclerView
    /**
     * Null until onCreate adds them; render toggles them with safe calls.
     */
    var loadingBar: View? = null
    var emptyView: View? = null
    var errorView: View? = null

    /** The item count the list had at its last commit. */
    var pageIndex = 0

    /** What the reviews opened from here asked of the tutor (leave it, settings changed, disabled), passed back. */
    var exitResult = TutorSpeakingResult(false, false, false)

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val reviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Each flag is true if either its shadowing or its free-talk extra is set; a result
        // without data counts as all false.
        val returned = if (data == null) TutorSpeakingResult(false, false, false) else TutorSpeakingResult(
            data.getBooleanExtra("shadowing_leave_tutor", false) || data.getBooleanExtra("freetalk_leave_tutor", false),
            data.getBooleanExtra("shadowing_settings_changed", false) || data.getBooleanExtra("freetalk_settings_changed", false),
            data.getBooleanExtra("shadowing_tutor_disabled", false) || data.getBooleanExtra("freetalk_tutor_disabled", false))
        // Each review that reports something is merged into the running result, and the whole
        // merged result is set again, so the caller gets it however this screen closes.
        if (!returned.isNone()) {
            exitResult = exitResult.merge(returned)
            setResult(RESULT_OK, exitResult.toIntent())
            // Leaving the tutor also closes the history, handing the result straight back.
            if (returned.leaveTutor) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBarPadding(binding.root, true, true)
        // finish sets no result itself; the caller gets whatever reviewLauncher last set, or
        // nothing.
        binding.actionButton.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(this) { finish() }
        binding.detailText.text = getString(R.string.tutor_more_history)

        adapter = HistoryListAdapter(styler, formatter.value) { openReview(it) }
        list = RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // Every scroll event checks the distance to the end, so one page can trigger the check
            // many times.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadMoreIfNeeded()
            })
        }
        // No drag directions and only a swipe toward the start, and getSwipeDirs turns swiping off
        // for header rows.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewHolder is HistoryItemHolder) ItemTouchHelper.START else 0

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // NO_POSITION (-1) when the row is being removed or the data changed; getOrNull
                // then yields null.
                val position = viewHolder.bindingAdapterPosition
                val item = adapter.currentList.getOrNull(position) as? TutorHistoryItem
                if (item == null) {
                    // ItemTouchHelper leaves a swiped view off-screen until the adapter rebinds
                    // it, so a row that can't be deleted is rebound here.
                    if (position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position) else adapter.notifyDataSetChanged()
                    return
                }
                // When the delete drops the item from uiState, render's next submitList removes
                // the row.
                viewModel.deleteHistory(item.id)
                // Still listed (the delete was refused at once): its row comes back.
                if (viewModel.uiState.value?.items?.any { it.id == item.id } == true) adapter.notifyItemChanged(position)
            }
        }).attachToRecyclerView(list)

        // List and the three overlays share one FrameLayout; render alone decides which overlays
        // show, and later children draw on top.
        val content = FrameLayout(this)
        content.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        loadingBar = ProgressBar(this).also {
            content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        emptyView = TutorTextFactory.createTextView(styler, getString(R.string.tutor_history_empty), 14f, FontWeight.REGULAR,
            R.color.tutor_text_secondary, null, false, 48).also {
            it.gravity = Gravity.CENTER
            content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        errorView = LinearLayout(this).also { group ->
            group.orientation = LinearLayout.VERTICAL
            group.gravity = Gravity.CENTER
            group.addView(TutorTextFactory.createTextView(styler, getString(R.string.tutor_error_message), 14f, FontWeight.REGULAR,
                R.color.tutor_text_secondary, null, false, 48))
            val retry = TutorTextFactory.createTextView(styler, getString(R.string.tutor_retry), 14f, FontWeight.SEMIBOLD,
                R.color.tutor_brand_blue, null, false, 32)
            // Retry reloads the history from the start through refresh.
            retry.setOnClickListener { viewModel.refresh() }
            group.addView(retry)
            content.addView(group, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // Whatever the layout put in the container is cleared before the built content goes in.
        binding.tutorHistoryContent.removeAllViews()
        binding.tutorHistoryContent.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        viewModel.uiState.observe(this) { render(it) }
        // UNSET only shows an error toast and keeps the screen; MISSING toasts and closes, and the
        // isFinishing check stops a repeat event from doing it twice.
        viewModel.semaphore.observe(this) { event ->
            if (event == Sentinel.UNSET) {
                Toast.makeText(this, appContext.getString(R.string.tutor_error_message), Toast.LENGTH_SHORT).show()
            } else if (event == Sentinel.MISSING && !isFinishing) {
                // The application context lets the toast outlive the activity that is closing.
                Toast.makeText(applicationContext, appContext.getString(R.string.tutor_history_gone), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /** Shows the state: the spinner, empty label or error group, and the sessions under a header for each day. */
    fun render(state: TutorHistoryState) {
        // The three flags are read on their own, so more than one overlay can show at once.
        loadingBar?.visibility = if (state.loading) View.VISIBLE else View.GONE
        emptyView?.visibility = if (state.empty) View.VISIBLE else View.GONE
        errorView?.visibility = if (state.error) View.VISIBLE else View.GONE
        // The first configured locale formats the day and uppercases it.
        val locale = appContext.resources.configuration.locales.get(0)
        val rows = ArrayList<Any>()
        // Counts day changes, including rows with no time, so only the very first group's header
        // gets isFirst.
        var headers = 0
        var previous: String? = null
        // Sessions from today, today and yesterday give Header("TODAY", true), both sessions,
        // Header("YESTERDAY", false), then the last session.
        for (item in state.items) {
            val header = item.createdAt?.let { formatDay(it, formatter.value, locale).uppercase(locale) } ?: ""
            // A header each time the day changes from the row before; rows without a time get none.
            if (header != previous) {
                if (header.isNotEmpty()) rows.add(Header(header, headers == 0))
                headers++
                previous = header
            }
            rows.add(item)
        }
        // The diff runs off the main thread; the callback runs once the new list is committed.
        adapter.submitList(rows) {
            val count = adapter.itemCount
            // pageIndex going from 0 to 23, for example, counts as growth; an equal or smaller
            // count, as after a delete, loads nothing.
            val grew = count > pageIndex
            pageIndex = count
            // Posted so the check runs after the new rows are laid out; this also loads again when
            // one page doesn't fill the screen.
            if (grew) list.post { loadMoreIfNeeded() }
        }
    }

    /** The next page, once the last rows are on screen (HistoryController loads only while it has a cursor). */
    fun loadMoreIfNeeded() {
        val manager = list.layoutManager as? LinearLayoutManager ?: return
        val count = adapter.itemCount
        // An empty list, before the first page or with no sessions, asks for nothing.
        if (count == 0) return
        // Five rows from the end: with 30 rows, a last visible position of 25 or more asks for the
        // next page.
        if (manager.findLastVisibleItemPosition() >= count - 5) viewModel.stateHolder.loadNext()
    }

    /** A session's review: question-and-answer, shadowing or free talk, by the session's type. */
    fun openReview(item: TutorHistoryItem) {
        // Any mode other than shadowing or free talk opens the question-and-answer review.
        val kind = when (item.mode) {
            ExerciseType.SHADOWING -> TutorHistoryKind.SHD
            ExerciseType.FREETALK -> TutorHistoryKind.FREETALK
            else -> TutorHistoryKind.QA
        }
        val intent = Intent(this, TutorHistoryReviewActivity::class.java)
            .putExtra("history_review_id", item.id)
            .putExtra("history_review_kind", kind)
            .putExtra("history_review_title", CommonUtils.buildItemLabel(item, formatter.value))
        // The time extra is added only when the session has one.
        item.createdAt?.let { intent.putExtra("history_review_created_at", it) }
        // Launched through reviewLauncher so the review's flags come back here.
        reviewLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including each return from a review.
        TutorEventLogger.logScreenView("tutor_history")
    }

}

// Today and yesterday show their labels; any other day the locale's medium date (as the review's subtitle).
private fun formatDay(millis: Long, labels: TutorHistoryLabels, locale: Locale): String {
    // The session's day and today both use the device's zone, so a session at 23:30 local time
    // yesterday reads as yesterday.
    val zone = ZoneId.systemDefault()
    val day = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
    val today = LocalDate.now(zone)
    return when (day) {
        today -> labels.today
        today.minusDays(1) -> labels.yesterday
        else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(day)
    }
}

/** A session row (ObfuscatedSessionHolder's history row: icon tile, title, mode and time). */
class HistoryItemHolder(val views: ObfuscatedSessionHolder) : RecyclerView.ViewHolder(views.sixth as View)

/**
 * A day header row is a single TextView.
 */
class HistoryHeaderHolder(val text: TextView) : RecyclerView.ViewHolder(text)

/** The history's rows: day headers (type 0) and sessions (type 1), as HistoryAdapter binds them. */
class HistoryListAdapter(
    val style: TutorTextFactory,
    val labels: TutorHistoryLabels,
    val onClick: (TutorHistoryItem) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Sessions match by id and headers by title; a header never matches a session.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TutorHistoryItem && newItem is TutorHistoryItem -> oldItem.id == newItem.id
        oldItem is Header && newItem is Header -> oldItem.title == newItem.title
        else -> false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        // Titles already match, so only isFirst decides, and a header that gains or loses first
        // place is rebound for its padding.
        oldItem is Header && newItem is Header -> oldItem.isFirst == newItem.isFirst
        else -> oldItem == newItem
    }
}) {
    // Type 0 for a header and 1 for a session, the types onCreateViewHolder builds.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is Header) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val header = TutorTextFactory.createTextView(style, "", 12f, FontWeight.BOLD, R.color.tutor_text_secondary, null, false, 48)
            header.id = R.id.tutor_history_section
            header.letterSpacing = 0.04f
            header.maxLines = 1
            // Full-width RecyclerView params, so the header spans the list.
            header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return HistoryHeaderHolder(header)
        }
        // A session row's views live in the holder's numbered fields, cast in onBindViewHolder.
        return HistoryItemHolder(ObfuscatedSessionHolder(style))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position)
        if (row is Header) {
            val text = (holder as HistoryHeaderHolder).text
            text.text = row.title
            // The first header gets 12dp of top padding instead of 16dp.
            text.setPaddingRelative(style.dpToPx(20f), style.dpToPx(if (row.isFirst) 12f else 16f), style.dpToPx(20f), style.dpToPx(6f))
            return
        }
        // Every non-header row is a TutorHistoryItem, the only other kind render adds.
        val item = row as TutorHistoryItem
        val views = (holder as HistoryItemHolder).views
        // Fourth is the title, fifth the mode-and-time line, second the icon, third the icon's
        // tile and sixth the row itself.
        val title = views.fourth as TextView
        val meta = views.fifth as TextView
        val icon = views.second as ImageView
        title.text = CommonUtils.buildItemLabel(item, labels)
        // A mode with no name, or a name that isn't a String, gives an empty string, which is left
        // out below.
        val modeName = (labels.modeNames[item.mode] as? String).orEmpty()
        val time = item.createdAt?.let {
            // 24-hour time in the device's zone; Locale.US keeps the digits ASCII in every locale.
            DateTimeFormatter.ofPattern("HH:mm", Locale.US).format(Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()))
        }
        // "Free talk · 14:05", or just one of them; neither hides the line.
        val subtitle = listOfNotNull(modeName.ifEmpty { null }, time).joinToString(" \u00b7 ").ifEmpty { null }
        meta.text = subtitle
        meta.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        // Icon, tile colour and tint follow the mode, with question-and-answer as the fallback.
        val (iconRes, tileColor, iconColor) = when (item.mode) {
            ExerciseType.SHADOWING -> Triple(R.drawable.ic_tutor_headphones, R.color.tutor_history_shadowing_tile, R.color.tutor_history_shadowing_icon)
            ExerciseType.FREETALK -> Triple(R.drawable.ic_tutor_chat, R.color.tutor_history_freetalk_tile, R.color.tutor_history_freetalk_icon)
            else -> Triple(R.drawable.ic_tutor_qa_bubble, R.color.tutor_history_qa_tile, R.color.tutor_pill_text)
        }
        (views.third as FrameLayout).background = TutorTextFactory.roundedBackground(style, tileColor, 12f, null)
        icon.setImageDrawable(getScaledDrawable(style, iconRes, 20))
        icon.imageTintList = ColorStateList.valueOf(style.context.getColor(iconColor))
        val rowView = views.sixth as LinearLayout
        // Title and subtitle, joined by a comma, become the text that accessibility services read.
        rowView.contentDescription = listOfNotNull(title.text, subtitle).joinToString(", ")
        // Set on every bind so a recycled row opens the item it now shows.
        rowView.setOnClickListener { onClick(item) }
    }
}
