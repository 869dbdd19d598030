/*
 * Suspend helpers on DataStoreSource that read stored data; when flag is true the int comes from
 * intSource(), otherwise from fallbackValue.
 */
package unnamed

private suspend fun DataStoreSource.loadFlagState(flag: Boolean, fallbackValue: Int): Pair {
    val state = runCatching {
        readState(flag)
    }.getOrElse { error ->
        val fallback = if (flag) intSource().readInt() else fallbackValue
        ReadFailure(fallback, error)
    }
    return Pair(state, flag)
}

private suspend fun DataStoreSource.loadValueIndex(flag: Boolean, fallbackValue: Int): IndexedEntry {
    val value = readValue()
    val index = if (flag) intSource().readInt() else fallbackValue
    val hash = value?.hashCode() ?: 0
    return IndexedEntry(value, hash, index)
}
