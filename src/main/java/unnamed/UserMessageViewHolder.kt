package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R

/** The user's answer row of the onboarding chat (item_onb_me): its bubble, its text and the edit icon. */
class UserMessageViewHolder(@JvmField val adapter: ChatMessageAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val bubbleView: View = itemView.findViewById(R.id.bubble)
    @JvmField val messageText: TextView = itemView.findViewById(R.id.tv_text)
    @JvmField val editIcon: View = itemView.findViewById(R.id.iv_edit)
}
