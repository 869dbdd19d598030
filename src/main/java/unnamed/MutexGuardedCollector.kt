package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs the pending initializers against freshly read data and returns the resulting snapshot with its version.
@Suppress("FunctionName")
internal suspend fun <T> MutexGuardedCollector(
    storage: DataStoreSource<T>,
    initializer: DataStoreInitializer<T>,
): Any {
    val mutex = Mutex()
    val initialized = BooleanFlag()
    val data = AvoidableResult<T>(0)

    data.value = storage.fetch(true).value

    val updateMessage = DataStoreUpdater<T>(mutex, initialized, data, storage)

    initializer.initTasks?.forEach { task -> task(updateMessage) }

    // Cleared so a later collection never reruns the same initializers.
    initializer.initTasks = null

    // Set under the mutex that the updater also receives.
    mutex.withLock { initialized.value = true }

    // The hash code of data, 0 when data is null, serves as its version stamp.
    return ConcurrentAppDataUpdater(data.value, data.value?.hashCode() ?: 0, storage.coordinator.getVersion())
}
