/*
 * Turns one pull response into a Completable: it unwraps the envelope, logs per-category counts
 * and a sample payload for folders, words and reviews, then applies the changes locally. When the
 * response carries a cursor, it chains syncRepository.pullChanges with the same categories and
 * timestamp plus that cursor; andThen subscribes to it only after the local apply completes,
 * otherwise the chain just completes.
 */
package unnamed

import timber.log.Timber
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.PullResponse
import io.reactivex.rxjava3.core.Completable

class PullChangesTransform(
    private val syncRepository: SyncManager,
    private val categories: List<String>,
    private val cursorTimestamp: Long,
) : Function1<ApiResponse<PullResponse>, Completable> {

    override fun invoke(envelope: ApiResponse<PullResponse>): Completable {
        val gson = syncRepository.gson
        val resp = AppUtils.unwrapSyncResponse(envelope)
        // Counts changes per category, e.g. two vocab_words and one word_review give
        // {vocab_words=2, word_review=1}.
        val byCategory = resp.changes.groupingBy { it.category }.eachCount()
        Timber.Forest.apply { tag("SYNC_DEBUG") }.d(
            "\uD83D\uDCE6 pull resp: ${resp.changes.size} changes byCat=$byCategory, " +
                "cursor=${resp.cursor}, wm=${resp.watermarks}"
        )
        // Log payload của change đầu tiên trong vài category qua `Gson.toJson`
        // để debug dữ liệu sau sync.
        resp.changes.firstOrNull { it.category == "vocab_folders" }?.let {
            Timber.Forest.apply { tag("SYNC_DEBUG") }.d(
                "\uD83D\uDCC1 folder change op=${it.op} payload=${gson.toJson(it.payload)}"
            )
        }
        // The ellipsis is appended whether or not take actually shortened the JSON.
        resp.changes.firstOrNull { it.category == "vocab_words" }?.let {
            val json = gson.toJson(it.payload)
            Timber.Forest.apply { tag("SYNC_DEBUG") }.d(
                "\uD83D\uDCDD word change op=${it.op} payload=${json.take(220)}\u2026"
            )
        }
        resp.changes.firstOrNull { it.category == "word_review" }?.let {
            Timber.Forest.apply { tag("SYNC_DEBUG") }.d(
                "\uD83D\uDD16 review change op=${it.op} payload=${gson.toJson(it.payload)}"
            )
        }
        // fromAction defers the local write until subscription, so nothing is applied while invoke
        // merely builds the chain.
        val applyLocalChanges = Completable.fromAction {
            syncRepository.applyLocalChanges(resp, categories, cursorTimestamp)
        }
        return applyLocalChanges.andThen(
            if (resp.cursor != null) syncRepository.pullChanges(categories, cursorTimestamp, resp.cursor) else Completable.complete()
        )
    }
}
