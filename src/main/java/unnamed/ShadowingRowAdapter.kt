package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** The rows of the shadowing screen; the binder draws each. */
class ShadowingRowAdapter(
    val style: TutorTextFactory,
    val player: AudioPlayer,
    val binder: ShadowingRowBinder,
) : RecyclerView.Adapter<ShadowingRowAdapter.Holder>() {
    val rows = ArrayList<ShadowingRow>()
    var persona: TutorPersona? = null

    class Holder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val container = LinearLayout(parent.context)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return Holder(container)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        binder.bind(holder.container, rows[position], persona)
    }
}
