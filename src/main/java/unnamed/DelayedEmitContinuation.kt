package unnamed

/**
 * Loads the current index, stores it in [latestIndex], writes the value and,
 * when requested, publishes it together with its hash and the loaded index.
 */
suspend fun SafeFileWriter.delayedEmit(
    latestIndex: IntValue,
    fileLoader: DataStoreSource,
    onFirstTick: Any?,
    shouldUseCache: Boolean,
) {
    // Suspends until the load finishes; the index is stored before write, so it stays set even if
    // write throws.
    val prefsIndex = fileLoader.load().await()
    latestIndex.value = prefsIndex
    write(onFirstTick)
    if (shouldUseCache) {
        fileLoader.events.emit(IndexedItem(onFirstTick, onFirstTick.hashCode(), latestIndex.value))
    }
}
