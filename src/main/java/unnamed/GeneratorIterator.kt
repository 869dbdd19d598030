/*
 * Iterates lazily: the first value comes from calling the generator's source, each later one from
 * applying its option to the previous value, and a null ends iteration.
 */
package unnamed

class GeneratorIterator<T : Any>(private val generator: CombinedSequence<T>) : Iterator<T> {
    private var nextValue: T? = null
    // -2: chưa lấy phần tử đầu, -1: cần tính phần tử kế, 0: hết phần tử, 1: có phần tử
    private var state: Int = -2

    private fun computeNext() {
        val value: T? = if (state == -2) {
            (generator.source as Function0<T>)()
        } else {
            generator.option!!(nextValue!!)
        }
        nextValue = value
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        // Marks the value consumed so the next hasNext or next computes its successor from it.
        state = -1
        return result
    }
}
