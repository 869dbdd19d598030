package unnamed

/**
 * A row of ReadingCardAdapter: a reading card and the topic its badge shows. Rows are equal when
 * their class, card and topic are; LeadReadingItem is the large first card.
 */
open class ReadingItem(val card: ReadingCard, val topic: String?) {
    override fun equals(other: Any?): Boolean =
        other is ReadingItem && other.javaClass == javaClass && other.card == card && other.topic == topic

    override fun hashCode(): Int = 31 * card.hashCode() + (topic?.hashCode() ?: 0)
}

/** The lead row of ReadingCardAdapter (view type 1, item_reading_card_lead). */
class LeadReadingItem(card: ReadingCard, topic: String?) : ReadingItem(card, topic)
