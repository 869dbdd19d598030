package unnamed

import kotlin.random.Random

/**
 * The flagged candidates in level order (the levels [keyMapper] gives, then enabled entries), each level in a
 * random order: the items are shuffled with [random] and then stably sorted, which is what pairing each item
 * with a random Double as the last sort key does. Each iteration draws a new order.
 */
class SequenceBuilderCoroutine(
    private val items: List<Any?>,
    private val random: Random,
    private val keyMapper: Function1<List<Any?>, Map<Any?, Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        if (items.isEmpty()) return emptyList<Any?>().iterator()
        val map: Map<Any?, Any?> = keyMapper(items)
        val keyComparator = KeyedComparator(map, 10)
        @Suppress("UNCHECKED_CAST")
        val byLevel = KeyedComparator(keyComparator, 11) as Comparator<Any?>
        return items.shuffled(random).sortedWith(byLevel).iterator()
    }
}
