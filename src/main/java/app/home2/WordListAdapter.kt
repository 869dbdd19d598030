/*
 * Binds a list of SavedWord records to RecyclerView rows inflated from item_word_detail. Each row
 * shows the word's type, save count, UK phonetic, meanings and the word itself. setItems replaces
 * the list; RecyclerView then calls onCreateViewHolder and onBindViewHolder, and each holder's
 * bind fills the views. Part-of-speech strings are mapped to text, background and border colours,
 * which style the type badge and tint the pronunciation. Play, save and row taps are not handled
 * here: each is forwarded with its item to one of the three constructor callbacks.
 */
package app.home2

import com.evvotec.englisheveryday.R
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.SavedWord

class WordListAdapter(
    private val onWordClick: (SavedWord) -> Unit,
    private val onPlayAudio: (SavedWord, String) -> Unit,
    private val onSaveWord: (SavedWord) -> Unit
) : RecyclerView.Adapter<WordListAdapter.WordViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items = listOf<SavedWord>()

    fun setItems(newItems: List<SavedWord>) {
        items = newItems
        // Swaps the whole list with no diffing, so every visible row is rebound and no item
        // animations run.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_word_detail, parent, false)
        return WordViewHolder(view)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Data class để giữ các màu của từng loại từ
     */
    private data class WordTypeColors(
        val textColor: Int,      // Màu chữ
        val bgColor: Int,        // Màu nền
        val borderColor: Int     // Màu viền
    )

    /**
     * Inner so the click handlers in bind can reach the adapter's three callbacks.
     */
    inner class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is created and reused on every rebind of a
         * recycled row.
         */
        private val txtWordTitle: TextView = itemView.findViewById(R.id.txtWordTitle)

        private val hashTagNumber: TextView = itemView.findViewById(R.id.hashTagNumber)
        private val txtPronunciation: TextView = itemView.findViewById(R.id.txtPronunciation)
        private val txtDefinition: TextView = itemView.findViewById(R.id.txtDefinition)
        private val txtExample: TextView = itemView.findViewById(R.id.txtExample)
        private val txtTranslation: TextView = itemView.findViewById(R.id.txtTranslation)
        private val btnPlayUK: ImageView = itemView.findViewById(R.id.btnPlayUK)
        private val btnPlayUS: ImageView = itemView.findViewById(R.id.btnPlayUS)
        private val layoutSave: LinearLayout = itemView.findViewById(R.id.layoutSave)

        /**
         * Chuyển đổi pixel theo mật độ màn hình (dp to px)
         */
        private fun Int.toPixels(context: android.content.Context): Int {
            // Scales by the display density and truncates: 1 at density 2.75 gives 2.75, stored as
            // 2 pixels.
            return (this * context.resources.displayMetrics.density).toInt()
        }

        /**
         * Trả về màu tương ứng với từng loại từ
         */
        private fun getWordTypeColors(wordType: String): WordTypeColors {
            val context = itemView.context
            // Matching is case-insensitive, so "Verb" and "V" both pick the verb colours; an empty
            // or unlisted type such as "interj" falls through to the noun colours below.
            return when (wordType.lowercase()) {
                "adj", "adjective" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_adj_text),
                    bgColor = context.getColor(R.color.word_type_adj_bg),
                    borderColor = context.getColor(R.color.word_type_adj_border)
                )
                "adv", "adverb" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_adv_text),
                    bgColor = context.getColor(R.color.word_type_adv_bg),
                    borderColor = context.getColor(R.color.word_type_adv_border)
                )
                "conj", "conjunction", "co" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_conj_text),
                    bgColor = context.getColor(R.color.word_type_conj_bg),
                    borderColor = context.getColor(R.color.word_type_conj_border)
                )
                "n", "noun" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_noun_text),
                    bgColor = context.getColor(R.color.word_type_noun_bg),
                    borderColor = context.getColor(R.color.word_type_noun_border)
                )
                "prep", "preposition", "pre" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_prep_text),
                    bgColor = context.getColor(R.color.word_type_prep_bg),
                    borderColor = context.getColor(R.color.word_type_prep_border)
                )
                "pro", "pronoun" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_pro_text),
                    bgColor = context.getColor(R.color.word_type_pro_bg),
                    borderColor = context.getColor(R.color.word_type_pro_border)
                )
                "v", "verb" -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_verb_text),
                    bgColor = context.getColor(R.color.word_type_verb_bg),
                    borderColor = context.getColor(R.color.word_type_verb_border)
                )
                // Loại từ khác dùng màu của danh từ
                else -> WordTypeColors(
                    textColor = context.getColor(R.color.word_type_noun_text),
                    bgColor = context.getColor(R.color.word_type_noun_bg),
                    borderColor = context.getColor(R.color.word_type_noun_border)
                )
            }
        }

        /**
         * Cấu hình style cho word type TextView
         */
        private fun configureWordTypeStyle(tv: TextView, wordType: String) {
            val colors = getWordTypeColors(wordType)

            // Lấy drawable từ XML
            tv.setBackgroundResource(R.drawable.bg_word_type)
            // mutate() gives this view its own drawable state, so setColor and setStroke do not
            // recolour other badges built from the same bg_word_type resource.
            val background = tv.background?.mutate()

            // Áp dụng màu cho background
            if (background is GradientDrawable) {
                // Only a GradientDrawable accepts a fill and stroke; any other background keeps
                // its XML look, while the text colour below is still applied.
                background.setColor(colors.bgColor)
                // Áp dụng màu border = 1dp
                background.setStroke(1.toPixels(tv.context), colors.borderColor)
            }

            // Áp dụng màu cho text
            tv.setTextColor(colors.textColor)
        }

        fun bind(item: SavedWord) {
            txtWordTitle.text = item.type
            // Styled on every bind because a recycled holder may still carry the previous type's
            // colours.
            configureWordTypeStyle(txtWordTitle, item.type)


            // The tag shows how many users saved the word (hidden when the feed gives no count); the
            // pronunciation is its UK phonetic.
            hashTagNumber.text = itemView.context.getString(R.string.selected_times, item.savedTimes.toString())
            // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift
            // between counted and uncounted words.
            hashTagNumber.visibility = if (item.savedTimes > 0) View.VISIBLE else View.INVISIBLE
            txtPronunciation.text = item.ukPhonetic

            // Apply word type color to pronunciation
            val colors = getWordTypeColors(item.type)
            // configureWordTypeStyle already computed the same colours, but they are looked up
            // again here so the pronunciation matches the badge text.
            txtPronunciation.setTextColor(colors.textColor)

            txtDefinition.text = item.meaning
            // SavedWord carries no example sentence; the line shows the saved word itself.
            txtExample.text = item.word
            txtTranslation.text = item.meaningLocalized

            // Play UK Audio
            btnPlayUK.setOnClickListener {
                // The second argument tells the callback which accent to play; the other button
                // sends "US".
                onPlayAudio(item, "UK")
            }

            // Play US Audio
            btnPlayUS.setOnClickListener {
                onPlayAudio(item, "US")
            }

            // Save button
            layoutSave.setOnClickListener {
                onSaveWord(item)
            }

            // Item click
            itemView.setOnClickListener {
                // Each listener captures item and is set again on every bind, so a recycled row
                // reports the word it now shows rather than an earlier one.
                onWordClick(item)
            }
        }
    }
}
