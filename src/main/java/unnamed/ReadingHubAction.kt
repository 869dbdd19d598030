/*
 * Turns one untyped callback into five screen behaviours chosen by actionId. Each branch casts the
 * incoming value to the type it expects (a card, a card list, a Boolean or a keyword list) and
 * acts on the hub fragment's binding, adapter or activity. A value of the wrong type fails the
 * cast at runtime.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.new4english.learnenglish.R

/**
 * Callbacks of the reading search screen, chosen by [actionId]:
 * - 0: opens the article of a clicked card
 * - 1: shows the result cards
 * - 2: progress visibility
 * - 3: shimmer and recent section visibility
 * - other: rebuilds the recent search chips
 */
class ReadingHubAction(
    @JvmField val hub: ReadingSearchFragment,
    @JvmField val actionId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val card = value as ReadingCard
                val id = card.id
                val activity = hub.activity
                // Nothing happens for a blank id, or when the fragment has no activity or it is
                // finishing.
                if (!id.isBlank() && activity != null && !activity.isFinishing) {
                    // Two OpenArticleAction callbacks that differ only in their last argument, 0
                    // or 1, go to AccessGate under the "readNews" key; AccessGate decides which
                    // one runs.
                    AccessGate.getInstance().request(
                        "readNews",
                        id,
                        OpenArticleAction(activity, id, false, 0),
                        OpenArticleAction(activity, id, false, 1),
                    )
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val cards = value as List<ReadingCard>
                // Each card is wrapped together with its own primaryTopic before the list goes to
                // the adapter.
                hub.adapter.submitList(cards.map { card -> ReadingCardItem(card, card.primaryTopic) })
                if (cards.isNotEmpty()) {
                    val results = hub.binding.rvResults
                    // The scroll to the top is posted to the view's queue rather than run at once,
                    // and it is skipped when the list is empty.
                    results.post { results.scrollToPosition(0) }
                }
            }
            2 -> {
                // Only a Boolean true shows the spinner; false, null or any other value hides it.
                hub.binding.progressLoading.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            3 -> {
                hub.binding.shimmerRecommended.visibility = if (value == true) View.VISIBLE else View.GONE
                // Feed root hides while loading is true and shows otherwise.
                hub.binding.groupRecent.visibility =
                    if (value == true) View.GONE else View.VISIBLE
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val keywords = value as List<String>
                // Old chips are cleared first, so each call rebuilds the row and earlier keywords
                // are not repeated.
                hub.binding.flexRecent.removeAllViews()
                if (keywords.isEmpty()) {
                    // An empty keyword list hides the whole recent section.
                    hub.binding.groupRecent.visibility = View.GONE
                } else {
                    // requireContext throws if the fragment is no longer attached.
                    val inflater = LayoutInflater.from(hub.requireContext())
                    keywords.forEach { keyword ->
                        val chip = inflater.inflate(
                            R.layout.item_reading_chip,
                            hub.binding.flexRecent,
                            false,
                        ) as TextView
                        chip.text = keyword
                        chip.isSelected = false
                        // The click passes both the keyword and its chip view back to the
                        // fragment.
                        chip.setOnClickListener { hub.onRecentKeywordClicked(keyword, chip) }
                        // The chip was inflated with attachToRoot false so it gets the container's
                        // layout params, and it is added here explicitly.
                        hub.binding.flexRecent.addView(chip)
                    }
                }
            }
        }
    }
}
