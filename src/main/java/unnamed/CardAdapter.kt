/*
 * Lists packs as title rows, diffed by DIFF so a submitted list rebinds only the rows that
 * changed. A row click passes its pack to the constructor's callback. The adapter keeps the
 * RecyclerView it is attached to, so setScrollTo can jump that view back to the first row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.entities.SelveBex
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem
import com.new4english.learnenglish.R

/**
 * The vocab tab's explore packs (horizontal): the selected section's packs; a click is
 * SelveBexObserver kind 22. A new section selection scrolls back to the first pack.
 */
class CardAdapter(private val onClick: (SelveBex) -> Any?) :
    ListAdapter<SelveBex, CardAdapter.Holder>(DIFF) {

    var sections: List<SelveBexContainerItem> = emptyList()
        @JvmName("assignSections") private set
    private var scrollTo: String? = null
    private var recyclerView: RecyclerView? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title_view)
    }

    fun setSections(list: List<SelveBexContainerItem>) {
        sections = list
    }

    /**
     * Choosing the same section id again returns early, so the list keeps its scroll position; a
     * different id, including a change to or from null, resets it.
     */
    fun setScrollTo(sectionId: String?) {
        if (sectionId == scrollTo) return
        scrollTo = sectionId
        // Before attachment, or after detachment, recyclerView is null, so only the id is recorded
        // and no scroll happens.
        recyclerView?.scrollToPosition(0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_vocab_pack, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pack = getItem(position)
        holder.title.text = pack.displayName
        // The listener captures the pack bound at this moment; when a recycled holder is rebound,
        // the listener is replaced with one for the new pack.
        holder.itemView.setOnClickListener { onClick(pack) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SelveBex>() {
            // Packs match by id and compare contents by equals, so a pack keeping id "a" but with
            // a changed displayName is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: SelveBex, newItem: SelveBex) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SelveBex, newItem: SelveBex) = oldItem == newItem
        }
    }
}
