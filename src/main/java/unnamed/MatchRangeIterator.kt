package unnamed

import java.util.NoSuchElementException

class MatchRangeIterator(private val input: TextSplitSequence) : Iterator<IntRange> {
    private var nextRange: IntRange? = null
    private var matchCount: Int = 0
    /**
     * -1 means the next range is not computed yet, 1 means a range is ready, and 0 means the
     * iterator is exhausted.
     */
    private var state = -1
    private var currentStart = 0.coerceIn(0, input.input.length)
    private var nextSearchIndex = currentStart

    /** Tìm đoạn tiếp theo (giữa các vị trí khớp) và lưu vào trạng thái nội bộ */
    private fun calculateNext() {
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        with(input) {
            // Once limit is reached, the rest of the input becomes the final range. With limit 2,
            // "a,b,c" yields "a" and then "b,c".
            if ((limit > 0 && ++matchCount >= limit) || nextSearchIndex > input.length) {
                nextRange = IntRange(currentStart, input.lastIndex)
                nextSearchIndex = -1
                return@with
            }

            splitter(input, nextSearchIndex)?.let { (index, length) ->
                nextRange = currentStart until index
                currentStart = index + length
                // An empty match moves the search on by one so the next search does not stop at
                // the same index.
                nextSearchIndex = currentStart + if (length == 0) 1 else 0
            } ?: run {
                // With no further match, the remainder is returned. It is empty when currentStart
                // equals the length.
                nextRange = IntRange(currentStart, input.lastIndex)
                nextSearchIndex = -1
            }
        }
        state = 1
    }

    /**
     * Kiểm tra còn phần tử tiếp theo hay không.
     * [state] == 1 nghĩa là đã có đoạn tiếp theo được tính toán.
     */
    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    /**
     * Trả về đoạn tiếp theo.
     * Chỉ có thể gọi khi [hasNext] trả về true.
     */
    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()

        // State 1 is set only after nextRange was assigned a non-null range.
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}
