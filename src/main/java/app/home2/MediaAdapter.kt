/*
 * Shows ForYouItem cards in a RecyclerView. Each card's top label names the item's type and is
 * styled by it, the description line holds the item's title and the meta line holds its source.
 * setItems swaps in a new list and redraws every row. Binding loads a thumbnail with Glide or
 * falls back to a type-based icon, shows a badge only for video items and passes taps to the
 * constructor callback.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home2.model.ForYouItem
import com.evvotec.englisheveryday.R
import com.bumptech.glide.Glide

class MediaAdapter(
    private val onItemClick: (ForYouItem) -> Unit
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    private var items: List<ForYouItem> = emptyList()

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tvMediaTitle)
        private val description: TextView =
            itemView.findViewById(R.id.tvMediaDesc)
        private val meta: TextView = itemView.findViewById(R.id.tvMediaMeta)
        private val thumbnail: ImageView =
            itemView.findViewById(R.id.ivMediaThumbnail)
        private val videoBadge: ImageView = itemView.findViewById(R.id.ivVideoBadge)

        // Type matching ignores case, "podcast" and "audio" share one style, and any unknown type
        // gets the same look as "news". For example, "VIDEO" takes the video background and accent
        // color.
        private fun applyTypeStyle(view: TextView, type: String) {
            when (type.lowercase()) {
                "news" -> {
                    view.setBackgroundResource(R.drawable.bg_type_news)
                    view.setTextColor(itemView.context.getColor(R.color.news_primary))
                }
                "video" -> {
                    view.setBackgroundResource(R.drawable.bg_type_video)
                    view.setTextColor(itemView.context.getColor(R.color.media_video_accent))
                }
                "podcast", "audio" -> {
                    view.setBackgroundResource(R.drawable.bg_type_podcast)
                    view.setTextColor(itemView.context.getColor(R.color.podcast_primary))
                }
                else -> {
                    view.setBackgroundResource(R.drawable.bg_type_news)
                    view.setTextColor(itemView.context.getColor(R.color.news_primary))
                }
            }
        }

        fun bind(item: ForYouItem) {
            title.text = item.type
            applyTypeStyle(title, item.type)
            description.text = item.title
            meta.text = item.source
            // The fallback icon follows the same lowercased type, so "Podcast" uses the podcast
            // icon while loading, on a load error and when imageUrl is empty.
            val placeholder = when (item.type.lowercase()) {
                "audio", "podcast" -> R.drawable.ic_nav_podcast_24
                "video" -> R.drawable.bell_icon
                else -> R.drawable.ic_nav_news_24
            }
            if (item.imageUrl.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(item.imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(thumbnail)
            } else {
                // Clearing first stops a pending load from an earlier item on this recycled view
                // from replacing the placeholder.
                Glide.with(itemView.context).clear(thumbnail)
                thumbnail.setImageResource(placeholder)
            }

            // Video badge depends on the item type
            videoBadge.visibility = if (item.type.equals("Video", ignoreCase = true)) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_media_card, parent, false)
        return MediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<ForYouItem>) {
        this.items = items
        // Every row is rebound after a swap, because no diff between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }
}
