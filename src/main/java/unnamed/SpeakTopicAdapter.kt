/*
 * Flattens two lists into one scrolling sequence: banner rows fill positions 0 until banners.size
 * and conversation rows follow. Each submit method replaces its list and redraws every row, and
 * both kinds of row inflate the same layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R

/**
 * The AI home's conversation list (ChatFragment): the banners first, then one row per conversation
 * (its title, and its description or else its topic); tapping a conversation row calls [onClick].
 * Native ads (InterleavedAdAdapter) are laid out in the same row ([AD_VIEWS]).
 */
class SpeakTopicAdapter(private val onClick: (AiConversationItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var banners: List<BannerItem> = emptyList()
    private var conversations: List<AiConversationItem> = emptyList()

    fun submitList(items: List<AiConversationItem>) {
        conversations = items
        notifyDataSetChanged()
    }

    fun submitBanners(items: List<BannerItem>) {
        banners = items
        notifyDataSetChanged()
    }

    /**
     * With 2 banners and 3 conversations there are 5 rows, and position 3 binds conversations[1].
     */
    override fun getItemCount(): Int = banners.size + conversations.size

    /**
     * There is only one view type, so a holder can be recycled between banner and conversation
     * rows, and binding must reset every field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ai_conversation, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val title = view.findViewById<TextView>(R.id.tv_conversation_title)
        val description = view.findViewById<TextView>(R.id.tv_conversation_description)
        if (position < banners.size) {
            title.text = banners[position].title
            description.text = null
            // A recycled holder may still carry a conversation's listener, so banners clear it.
            view.setOnClickListener(null)
        } else {
            val item = conversations[position - banners.size]
            title.text = item.title
            // The topic is used only when the description is null; an empty description stays
            // empty.
            description.text = item.description ?: item.topic
            view.setOnClickListener { onClick(item) }
        }
        // This is recomputed on every bind, so banners and empty descriptions hide the field and
        // conversation rows show it again.
        description.visibility = if (description.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * AD_VIEWS points ads at this same layout and its title and description ids.
     */
    companion object {
        @JvmField
        val AD_VIEWS = ItemLayoutConfig(
            R.layout.item_ai_conversation,
            ChannelViewIds(R.id.tv_conversation_title, R.id.tv_conversation_description, 0, 0, 0, null, 0, 0),
        )
    }
}
