/*
 * Wraps the Play review manager's task-based requestReviewFlow in an RxJava Single, whose
 * ReviewInfo callers can pass on to ReviewFlow.
 */
package unnamed

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.rxjava3.core.Single

/** Play's in-app review request (HomeFragment.tryShowReviewPrompt): the ReviewInfo that [ReviewFlow] launches. */
object ReviewPrompt {
    /**
     * Each subscription starts a new request, and the Single ends in success with the ReviewInfo
     * or in error with the task's exception, or an IllegalStateException if the task has none.
     */
    @JvmStatic
    fun request(activity: Activity): Single<ReviewInfo> = Single.create { emitter ->
        ReviewManagerFactory.create(activity).requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) emitter.onSuccess(task.result)
            else emitter.onError(task.exception ?: IllegalStateException("review flow request failed"))
        }
    }
}
