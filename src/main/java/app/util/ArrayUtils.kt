package app.util

object ArrayUtils {
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
    @JvmField
    val EMPTY_INTS = IntArray(0)
    @JvmField
    val EMPTY_LONGS = LongArray(0)

    /**
     * Perform a binary search for the specified `value` using the
     * specified `size` of the given sorted `array`.
     */
    @JvmStatic
    fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        // Only the first size elements are searched; a size of 0 returns -1 without reading the
        // array.
        var hi = size - 1

        while (lo <= hi) {
            // Unsigned shift keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]

            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // A miss returns the bitwise inverse of the insertion point, so it is always negative;
        // e.g. searching 5 in [1,3,7] gives lo=2 and returns -3.
        return lo.inv()
    }

    /**
     * Perform a binary search for the specified `value` using the
     * specified `size` of the given sorted `array`.
     */
    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]

            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * Returns the smallest `(1 shl n) - 12` for n in 4..31 that is at least `need`,
     * or `need` itself if none is.
     */
    @JvmStatic
    fun roundUpAllocSize(need: Int): Int {
        var alloc = 4
        while (alloc < 32) {
            // For alloc=4 this is 16-12=4, then 20, 52, 116 and so on; the loop stops before alloc
            // reaches 32.
            val allocSize = (1 shl alloc) - 12
            if (need <= allocSize) {
                return allocSize
            }
            alloc++
        }
        return need
    }

    /**
     * Rounds an Int element count up so that its byte size fits [roundUpAllocSize].
     */
    @JvmStatic
    fun roundUpIntArraySize(need: Int): Int {
        // need * 4 can overflow for very large counts; e.g. need=3 gives 12 bytes, rounded to 20,
        // so 5 ints.
        return roundUpAllocSize(need * 4) / 4
    }

    /**
     * Rounds a Long element count up so that its byte size fits [roundUpAllocSize].
     */
    @JvmStatic
    fun roundUpLongArraySize(need: Int): Int {
        // For need=3 this is 24 bytes, rounded to 52, so 6 longs after integer division.
        return roundUpAllocSize(need * 8) / 8
    }
}
