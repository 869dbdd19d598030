/*
 * Small collection helpers: a null-skipping add, shrinking an ArrayList for storage, mapping each
 * item to its position, and hash containers whose initial capacity comes from multiComput.
 */
package app.util2

fun <T> MutableCollection<T>.addIfNotNull(o: T?) {
    if (o != null) add(o)
}

/**
 * Sizes 0 and 1 return new immutable lists; larger lists trim their backing array and return the
 * receiver itself, so later changes to it stay visible.
 */
fun <T> ArrayList<T>.compactList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(single())
    else -> {
        trimToSize()
        this
    }
}

/**
 * A repeated item keeps its last index while keeping the position of its first insertion; for
 * example, [a, b, a] gives {a=2, b=1}.
 */
fun <K> Iterable<K>.associateWithIndex(): Map<K, Int> {
    val result = LinkedHashMap<K, Int>()
    for ((index, item) in this.withIndex()) {
        result[item] = index
    }
    return result
}

fun <E> multiReLinkedHashSet(size: Int): LinkedHashSet<E> = LinkedHashSet<E>(multiComput(size))

fun <E> multiReReHashSet(size: Int): HashSet<E> = HashSet<E>(multiComput(size))

fun <K, V> multiReReHashMap(size: Int): HashMap<K, V> = HashMap<K, V>(multiComput(size))

// Initial capacity that holds `size` elements at the default load factor.
private fun multiComput(size: Int) = when {
    // For example, a size of 9 gives 9 + 3 + 1 = 13, and 13 × 0.75 is at least 9.
    size < 3 -> 3
    else -> size + size / 3 + 1
}
