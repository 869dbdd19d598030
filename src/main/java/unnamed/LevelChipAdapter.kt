/*
 * Drives a RecyclerView in one of three modes fixed by the constructor, and uses the untyped
 * fields items and data for different things in each mode. Binding reads selectedPosition to mark
 * one row. Click handlers call selectTab or selectByKey, which move selectedPosition and notify
 * both the old and the new row, and only then pass the chosen value to the mode 1 callback or the
 * mode 2 ReadingHubUpdater. Mode 1 builds its tab list once, in its constructor, from buildTabs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.exercise.RecordShadowing

/**
 * Adapter dùng chung cho 3 kiểu danh sách, phân biệt bằng [mode]:
 *  0. `LevelChipAdapter()` - lịch sử record-shadowing, bài đang chọn hiện icon pause.
 *  1. `LevelChipAdapter(onSelected)` - các tab `for_you/latest/topics` của feed đọc.
 *  2. `LevelChipAdapter(viewModel)` - các chip cấp độ; mục `null` hiển thị "tất cả".
 * Mode 1 và 2 dùng layout `item_reading_chip`.
 */
class LevelChipAdapter private constructor(val mode: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor() : this(0)

    constructor(onSelected: Function1<Any?, Unit>) : this(1) {
        data = onSelected
        items = buildTabs()
    }

    constructor(viewModel: ReadingHubUpdater) : this(2) {
        items = viewModel
        // The trailing null entry becomes the last chip and is shown with the "all" label;
        // selectByKey(null) reaches it because indexOf matches null.
        data = CefrLevels.LEVELS + listOf(null)
    }

    /** Mode 1: danh sách tab; mode 2: [ReadingHubUpdater]. */
    var items: Any? = null

    /** The selected position. */
    var selectedPosition = 0

    /** Mode 0/2: danh sách item; mode 1: callback chọn tab. */
    var data: Any? = null

    /**
     * Selects the item equal to [key] (the first item if none matches) and returns its position.
     */
    fun selectByKey(key: String?): Int {
        // indexOf compares with equals, and a key that is not in the list falls back to position
        // 0; for example, with two levels plus null and an unknown key, indexOf gives -1 and the
        // first chip is selected.
        val target = (data as ArrayList<*>).indexOf(key).takeIf { it >= 0 } ?: 0
        val previousPosition = selectedPosition
        selectedPosition = target
        // Both rows are rebound so the old chip loses its selected state and the new one gains it;
        // when both positions are the same, that row is simply rebound twice.
        notifyItemChanged(previousPosition)
        notifyItemChanged(target)
        return target
    }

    /**
     * Selects the tab matching [tab] and [topic]; returns the current position if none matches.
     */
    fun selectTab(tab: String, topic: String?): Int {
        @Suppress("UNCHECKED_CAST")
        val position = (items as List<ChipKey>).indexOfFirst { it.tab == tab && it.topic == topic }
        // With no match, neither the selection nor any row changes, so the caller gets back the
        // position that is still highlighted.
        if (position < 0) {
            return selectedPosition
        }
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
        return position
    }

    /**
     * Mode 1 counts the tab list in items, while modes 0 and 2 count the list in data.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> (data as ArrayList<*>).size
        1 -> (items as List<*>).size
        else -> (data as ArrayList<*>).size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { when(mode){

            0->{
                val record = (data as ArrayList<*>)[position] as RecordShadowing
                holder as RecordViewHolder
                val nameView = holder.nameView
                val playButton = holder.playButton
                nameView.text = record.name
                // Only the selected record shows the pause icon and all others show play, so
                // changing selectedPosition and rebinding is what swaps the icons.
                if (position == selectedPosition) {
                    playButton.setImageResource(R.drawable.ic_pause_record_svg)
                } else {
                    playButton.setImageResource(R.drawable.ic_play_record_svg)
                }
                // A new listener is set on every bind, so it carries this row's position and
                // record rather than those from a recycled holder.
                playButton.setOnClickListener(ActionClickListener3(this, position, record, 2))
            }

            1->{
                holder as TabChipHolder
                val tab = (items as List<*>)[position] as ChipKey
                val context = holder.itemView.context
                val textView = holder.textView
                val topic = tab.topic
                // Topic tabs use the resolved topic label, or an empty string when none resolves.
                // Other tabs are labelled by tab id, and any id other than offline_all or for_you,
                // such as latest, gets the latest label.
                val label = if (topic != null) {
                    ReadingTopics.resolveLabel(context, topic) ?: ""
                } else if (tab.tab == "offline_all") {
                    context.getString(R.string.all)
                } else if (tab.tab == "for_you") {
                    context.getString(R.string.home_title_for_you)
                } else {
                    context.getString(R.string.reading_tab_latest)
                }
                textView.text = label
                textView.isSelected = position == selectedPosition
                // The highlight moves before the callback in data receives the tapped ChipKey.
                textView.setOnClickListener {
                    selectTab(tab.tab, tab.topic)
                    @Suppress("UNCHECKED_CAST")
                    (data as Function1<Any?, Unit>).invoke(tab)
                }
            }

            else->{

                val h = (holder as ReadingHubHolder)

                val level = (data as ArrayList<*>)[position] as String?
                val textView = h.textView
                // The null entry is shown with the reading_hub_level_all string instead of a level
                // name.
                textView.text = level ?: h.itemView.context.getString(R.string.reading_hub_level_all)
                textView.isSelected = position == selectedPosition
                textView.setOnClickListener {
                    // Same order as the tab chips: the selection moves first, then the
                    // ReadingHubUpdater receives the level, which may be null for "all".
                    selectByKey(level)
                    (items as ReadingHubUpdater).invoke(level)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (mode) {
        0 -> {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_record_shadowing, parent, false)
            RecordViewHolder(view).also {
                it.nameView = view.findViewById(R.id.name)
                it.playButton = view.findViewById(R.id.btn_play)
            }
        }
        // Modes 1 and 2 share one layout whose root is cast to TextView, so the root of
        // item_reading_chip must stay a TextView.
        1 -> TabChipHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reading_chip, parent, false) as TextView
        )
        else -> ReadingHubHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reading_chip, parent, false) as TextView
        )
    }

    class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameView: TextView
        lateinit var playButton: ImageView
    }

    /** Mode 1: one feed tab chip. */
    class TabChipHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** Mode 2: one level chip. */
    class ReadingHubHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    companion object {
        @JvmStatic
        fun buildTabs(): List<ChipKey> = buildList {
            add(ChipKey("for_you", null))
            add(ChipKey("latest", null))
            ReadingTopics.allSlugs.forEach { topic ->
                add(ChipKey("topics", topic))
            }
        }
    }

}
