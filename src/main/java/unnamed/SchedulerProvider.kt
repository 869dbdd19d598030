package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers a practice session runs its requests on (io) and reports their results on (main). */
class SchedulerProvider(val io: Scheduler, val main: Scheduler) {
    companion object {
        @JvmStatic
        fun get(): SchedulerProvider = SchedulerProvider(Schedulers.io(), AndroidSchedulers.mainThread())
    }
}
