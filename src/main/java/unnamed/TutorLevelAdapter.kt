/*
 * Serves a RecyclerView in one of two modes set by the constructor, and data holds either a list
 * of Word or a TutorLevelFragment. In word mode each row is inflated from item_word_in_quiz_result
 * and bound with the word text and its state view. In item mode every row is a bare FrameLayout
 * whose content is built in code at bind time from the fragment's items, loadedPages, hasMore and
 * isRefreshing, with one trailing footer row for loading or retry. The fragment also supplies dp
 * conversion, colours, strings and text views, so each bind reads its current state instead of a
 * copy.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.Word

/**
 * Một adapter phục vụ 2 việc, phân biệt bằng các constructor bên dưới:
 *  - Danh sách `Word` trong màn hình kết quả quiz.
 *  - Màn hình `TutorLevelFragment` (danh sách `items` + footer loading/thử lại).
 */
class TutorLevelAdapter private constructor(
    val mode: Int,
    val data: Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(words: ArrayList<Word>) : this(MODE_WORDS, words)

    constructor(fragment: TutorLevelFragment) : this(MODE_ITEMS, fragment)

    // --- Mode 0: danh sách từ trong kết quả quiz ---

    @Suppress("UNCHECKED_CAST")
    private val words: ArrayList<Word>
        get() = data as ArrayList<Word>

    /**
     * Word mode reports type 1 for every position, so onCreateViewHolder inflates the word row.
     * Item mode keeps the default type and decides between item and footer at bind time.
     */
    override fun getItemViewType(position: Int): Int = when (mode) {
        MODE_WORDS -> 1
        else -> super.getItemViewType(position)
    }

    override fun getItemCount(): Int = when (mode) {
        MODE_WORDS -> words.size
        else -> {
            val f = data as TutorLevelFragment
            // One extra row follows the items whenever hasMore or isRefreshing is set; for
            // example, 10 items with hasMore true give 11 rows, and position 10 is the footer.
            f.items.size + if (f.hasMore || f.isRefreshing) 1 else 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        MODE_WORDS -> when (viewType) {
            1 -> {
                val view = ViewFactory.inflate(parent, R.layout.item_word_in_quiz_result, null)
                WordViewHolder(view).also {
                    it.spLevelView = view.findViewById(R.id.sp_state)
                    it.textView = view.findViewById(R.id.word)
                }
            }
            else -> PaddingViewHolder(ViewFactory.inflate(parent, R.layout.item_padding, null))
        }
        else -> PaddingViewHolder(
            FrameLayout(parent.context).apply {
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so each row spans the
                // list width and takes its height from its content.
                layoutParams = ItemLayoutParams(-1, -2)
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            MODE_WORDS -> {
                val words = this.words
                val word = words[position]
                if (holder is WordViewHolder) {
                    holder.textView.text = word.word
                    holder.spLevelView.bind(word)
                }
            }
            else -> {
                val container = holder.itemView as FrameLayout
                // Holders are recycled, so the previous cell or footer and any retry listener are
                // cleared first; otherwise views would stack up and an item row could still call
                // loadNextPage.
                container.removeAllViews()
                container.setOnClickListener(null)
                val f = data as TutorLevelFragment
                val items = f.items
                // Positions below items.size are item rows, and the one position equal to
                // items.size is the footer.
                if (position < items.size) {
                    // Dòng trên: từ + chip cấp SRS (khi > 0) + chip mastery; dòng dưới: nghĩa (nếu có).
                    val cell = LinearLayout(container.context).apply {
                        orientation = LinearLayout.VERTICAL
                        background = GradientDrawable().apply {
                            cornerRadius = f.dp(12f).toFloat()
                            setColor(f.getColorCompat(R.color.tutor_surface))
                        }
                        setPadding(f.dp(14f), f.dp(12f), f.dp(14f), f.dp(12f))
                    }
                    val item = items[position]
                    val english = LinearLayout(cell.context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                        // Width 0 with weight 1 lets the word take all the space the chips leave,
                        // which pushes the chips to the end of the row.
                        addView(
                            TutorLevelFragment.createStyledText(f, item.word, 15f, 0, 4),
                            LinearLayout.LayoutParams(0, -2, 1f)
                        )
                        // The SRS chip is added only for levels above zero, so an item at level 0
                        // shows the mastery chip alone.
                        if (item.srsLevel > 0) {
                            addView(
                                createChip(
                                    R.color.vp_bad_background, R.color.tutor_markup_wrong,
                                    "LV${item.srsLevel}"
                                )
                            )
                        }
                        // MenuItemResolver gives the colour pair and the label resource for the
                        // mastery value; the pair is background then text colour, matching the
                        // argument order of createChip.
                        val (chipBg, chipFg) = MenuItemResolver.masteryColors(item.mastery)
                        val masteryChip = createChip(
                            chipBg, chipFg,
                            f.getString(MenuItemResolver.masteryLabelRes(item.mastery))
                        )
                        addView(masteryChip, LinearLayout.LayoutParams(-2, -2).apply {
                            marginStart = f.dp(6f)
                        })
                    }
                    cell.addView(english)
                    // The meaning line is added only when loadedPages holds an entry for this
                    // wordId, and it is capped at two lines.
                    val page = f.loadedPages[item.wordId]
                    if (page != null) {
                        cell.addView(
                            TutorLevelFragment.createStyledText(f, page, 13f, R.color.tutor_text_secondary, 8).apply {
                                maxLines = 2
                            },
                            LinearLayout.LayoutParams(-1, -2).apply { topMargin = f.dp(4f) },
                        )
                    }
                    container.addView(cell, FrameLayout.LayoutParams(-1, -2).apply { bottomMargin = f.dp(8f) })
                } else {
                    // When isRefreshing is set, the footer is the full-width vm_load_more_error
                    // message and the whole row becomes tappable to retry; otherwise it is a
                    // centred ProgressBar.
                    val footer = if (f.isRefreshing) {
                        f.getString(R.string.vm_load_more_error).let { msg ->
                            TutorLevelFragment.createStyledText(f, msg, 13f, R.color.tutor_brand_blue, 8)
                                .apply {
                                    gravity = Gravity.CENTER
                                    setPadding(0, f.dp(12f), 0, f.dp(12f))
                                }
                        }
                    } else ProgressBar(container.context)
                    // Message footers are MATCH_PARENT by WRAP_CONTENT so the text can centre
                    // across the row, while the spinner is fixed at 24dp square.
                    container.addView(
                        footer, FrameLayout.LayoutParams(if (f.isRefreshing) -1 else f.dp(24f), if (f.isRefreshing) -2 else f.dp(24f), Gravity.CENTER)
                    )
                    if (f.isRefreshing) {
                        container.setOnClickListener {
                            f.loadNextPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a size-11 chip through the fragment, and the 99dp corner radius rounds a view of chip
     * height into a pill. It casts data to TutorLevelFragment, so it may only be called in item
     * mode.
     */
    fun createChip(bgColor: Int, textColor: Int, text: String): TextView {
        val f = data as TutorLevelFragment
        return f.createTextView(
            text, 11f, textColor, true
        ).apply {
            setPadding(
                f.dp(8f), f.dp(3f), f.dp(8f), f.dp(3f),
            )
            background = GradientDrawable().apply {
                cornerRadius = f.dp(99f).toFloat()
                setColor(f.getColorCompat(bgColor))
            }
        }
    }

    private companion object {
        const val MODE_WORDS = 0
        const val MODE_ITEMS = 1
    }
}
