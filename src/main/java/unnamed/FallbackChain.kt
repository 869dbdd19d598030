package unnamed

import io.reactivex.rxjava3.core.Single

// Kind 0: the speaking exam's mini-session recheck (SpeakingExamViewModel.endSession). A first check
// that found no refunded interruption runs the check once more.
class FallbackChain(val check: Single<Boolean>, val kind: Int) : (Boolean) -> Single<Boolean> {

    override fun invoke(first: Boolean): Single<Boolean> = if (first) Single.just(true) else check
}
