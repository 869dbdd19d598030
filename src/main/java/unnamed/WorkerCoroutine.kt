/*
 * Exposes a CoroutineWorker's suspend getForegroundInfo and doWork as extension functions that
 * simply forward the calls.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result

/** Lấy ForegroundInfo của worker. */
suspend fun CoroutineWorker.foregroundInfoCoroutine(): ForegroundInfo = getForegroundInfo()
internal suspend fun CoroutineWorker.doWorkCoroutine(): Result = doWork()
