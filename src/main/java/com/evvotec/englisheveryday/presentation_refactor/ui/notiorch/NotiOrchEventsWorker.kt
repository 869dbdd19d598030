package com.evvotec.englisheveryday.presentation_refactor.ui.notiorch

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.NotiOrchScheduler

/** Gửi các event NotiOrch đang chờ; kết quả gửi thế nào cũng báo success. */
class NotiOrchEventsWorker(
    ctx: Context,
    params: WorkerParameters,
) : Worker(ctx, params) {
    /**
     * Both branches return success, so WorkManager never retries or backs off this work.
     */
    override fun doWork(): Result =
        if (NotiOrchScheduler.sendPendingEvents()) Result.success() else Result.success()
}
