/*
 * Applies a suspend transform to the held value between mutex.b() and mutex.c(null), and throws
 * once initState is set. The result is written and stored only when it differs by equals, and the
 * held value is returned.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
  val mutex: Mutex,
  val initState: BooleanHolder,
  val dataHolder: ValueHolder6,
  val updateFunction: DataStoreSource
) {
  suspend fun updateData(transform: SeedMigrationCoroutine): Any? {
    mutex.b()
    return try {
      if (initState.value) {
        throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
      }
      val oldValue = dataHolder.value
      @Suppress("UNCHECKED_CAST")
      val newValue = (transform as suspend (Any?) -> Any?).invoke(oldValue)
      if (newValue != dataHolder.value) {
        updateFunction.writeData(newValue, false)
        dataHolder.value = newValue
      }
      dataHolder.value
    } finally {
      // Runs in finally, so it still runs if the transform or writeData throws.
      mutex.c(null)
    }
  }
}
