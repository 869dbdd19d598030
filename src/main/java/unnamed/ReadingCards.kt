package unnamed

import androidx.core.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.new4english.learnenglish.R
import java.util.Locale

/** Binds the views of a reading card (ReadingCardAdapter's lead and regular cards) from its ReadingCard. */
object ReadingCards {
    /** The topic plate and thumbnail; the row's topic wins over the card's own. */
    @JvmStatic
    fun bindThumb(thumb: ImageView, topicIcon: ImageView, card: ReadingCard, topic: String?) =
        ReadingTopics.bindThumbnail(thumb, topicIcon, topic ?: card.primaryTopic, card.thumb)

    /** Reading type 1 is an editor's pick; anything else is latest news (as the reader's own label). */
    @JvmStatic
    fun bindLabel(label: TextView, readingType: Int?) {
        val editorPick = readingType == 1
        label.setText(if (editorPick) R.string.reading_label_editor_pick else R.string.reading_label_latest_news)
        label.backgroundTintList = ContextCompat.getColorStateList(
            label.context, if (editorPick) R.color.reading_label_editor_bg else R.color.reading_label_latest_bg)
        label.setTextColor(label.context.getColor(if (editorPick) R.color.reading_label_editor_fg else R.color.reading_label_latest_fg))
    }

    /** The topic's display label; hidden without one. */
    @JvmStatic
    fun bindTopic(view: TextView, topic: String?) = showText(view, ReadingTopics.resolveLabel(view.context, topic))

    @JvmStatic
    fun bindStandfirst(view: TextView, standfirst: String?) = showText(view, standfirst?.trim())

    /** The level label upper-cased; hidden when blank. */
    @JvmStatic
    fun bindLevel(view: TextView, card: ReadingCard) = showText(view, card.levelLabel?.trim()?.uppercase(Locale.ROOT))

    /** The audio mark, shown only for cards with audio. */
    @JvmStatic
    fun bindMedia(view: ImageView, card: ReadingCard) {
        view.setImageResource(R.drawable.ic_uui_headphones_01)
        view.visibility = if (card.hasAudio) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindReadTime(view: TextView, card: ReadingCard) =
        showText(view, card.readingTimeMinutes?.let { view.context.getString(R.string.reading_read_time, it) })

    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
