package unnamed

import com.evvotec.englisheveryday.entities.Source

/** runWithQueue of SuspendCoroutine.kt: a file-tree walk on FilePath/CallbackStack/traverse, which no file of the tree declares; nothing calls it. Moved out whole. */
@Suppress("unused")
suspend fun <T> SequenceScope<T>.runWithQueue(source: Source, path: FilePath) {
    traverse(source, CallbackStack(), path, false, true)
}
