package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.entities.VocabFolder
import com.new4english.learnenglish.R

/**
 * The vocab tab's folder list: a row click opens the folder, a long click its options
 * (VocabTabFragment builds it with SelveBexObserver kinds 19 and 18).
 */
class VocabItemAdapter(
    private val onOptions: (VocabFolder) -> Any?,
    private val onClick: (VocabFolder) -> Any?
) : RecyclerView.Adapter<VocabItemAdapter.Holder>() {

    private val folders = ArrayList<VocabFolder>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textTitle)
        val count: TextView = view.findViewById(R.id.textWCount)
    }

    fun setListDataValue(list: List<VocabFolder>) {
        folders.clear()
        folders.addAll(list)
        notifyDataSetChanged()
    }

    /** A folder created from the folder dialog goes in at the top. */
    fun addFolderWhenCreatedResult(folder: VocabFolder) {
        folders.add(0, folder)
        notifyItemInserted(0)
    }

    /** After a delete, folders holding no words are dropped from the list. */
    fun removeFolderWhenEmptyResult(deleted: Boolean) {
        if (!deleted) return
        folders.removeAll { !it.isDefault && (it.wordCounter?.toIntOrNull() ?: 0) == 0 }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_folder_and_vp, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val folder = folders[position]
        holder.title.text = folder.localizeName ?: folder.name
        holder.count.text = folder.wordCounter ?: ""
        holder.itemView.setOnClickListener { onClick(folder) }
        holder.itemView.setOnLongClickListener { onOptions(folder); true }
    }
}
