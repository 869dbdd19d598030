package unnamed

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.rxjava3.functions.Consumer

/**
 * Launches Play's in-app review for a requested ReviewInfo (HomeFragment.tryShowReviewPrompt). When the
 * flow ends the review flow [spec] is marked finished (seen), the in-flight flag cleared and [onDone]
 * told whether it launched. [pending] is set by the caller before the request; [dismissed] stops
 * further prompts in this process.
 */
class ReviewFlow(
    private val activity: Activity,
    private val config: MultiTypeHandler,
    private val spec: SpecSpec,
    private val onDone: (Boolean) -> Unit
) : Consumer<ReviewInfo> {

    override fun accept(info: ReviewInfo) {
        current = this
        ReviewManagerFactory.create(activity).launchReviewFlow(activity, info).addOnCompleteListener { task ->
            config.markFinished(spec)
            SpecRegistry.activeSpecNames.add(spec.id)
            pending = false
            current = null
            onDone(task.isSuccessful)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var pending = false

        @JvmField
        @Volatile
        var current: ReviewFlow? = null

        @JvmField
        @Volatile
        var dismissed = false
    }
}
