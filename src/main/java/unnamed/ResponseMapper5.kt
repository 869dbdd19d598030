/*
 * Turns one argument into a result using the branch that the fixed opcode picks, so one class can
 * serve as many small lambdas. These lambdas reshape API responses, turn response codes into Rx
 * streams, log errors, pull fields out of triples and lists, tidy strings and read a cached
 * vocabulary table. Each branch casts the argument to the type it expects, so passing the wrong
 * kind throws a ClassCastException. The opcode is the only state and cannot change after
 * construction. Any opcode without its own branch, negative ones included, falls through to the
 * database read.
 */
package unnamed

import timber.log.Timber
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import api.response.BaseResponse
import com.evvotec.englisheveryday.entities.Book
import com.evvotec.englisheveryday.entities.BookCategories
import com.evvotec.englisheveryday.entities.BookCategoryList
import com.evvotec.englisheveryday.entities.ChemStoryList
import com.evvotec.englisheveryday.entities.NewsV2
import com.evvotec.englisheveryday.entities.WebsiteCategories
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import io.reactivex.rxjava3.core.Observable

// Groups several mapping and logging callbacks; [opcode] selects which one runs.
class ResponseMapper5(val opcode: Int) : Function1<Any?, Any?> {
    /**
     * Branches that only log return Unit so they fit callbacks that expect no value, while branch
     * 12 returns true instead.
     */
    override fun invoke(arg: Any?): Any? {
        return when (opcode) {
            0 -> {
                run {
                        // The payload is read through a star-projected BaseResponse and cast to
                        // RecentUpgradeData. A null data field passes through and yields a
                        // response whose data is null.
                        val apiResponse =
                            arg as BaseResponse<*>
                        val data =
                            apiResponse.data as RecentUpgradeData?

                        // Entries without a usable name or purchase time are skipped
                        val recentItems =
                            (data?.recent ?: emptyList<RecentUpgradeDataModel>())
                                .mapNotNull { item ->
                                    val name = item.name
                                        ?.let { it.trim() }
                                        ?.takeIf { it.isNotEmpty() }
                                        ?: return@mapNotNull null

                                    // Example: an entry named "  Pro  " with a purchase time keeps
                                    // the name "Pro", while one named "   " or with no purchase
                                    // time is dropped.
                                    val timePurchase =
                                        item.timePurchase ?: return@mapNotNull null

                                    RecentUpgrade(
                                        name,
                                        item.sku,
                                        item.packageType,
                                        item.days,
                                        timePurchase
                                    )
                                }

                        // Code and message are copied unchanged, and only the data payload is
                        // rebuilt.
                        BaseResponse(
                            code = apiResponse.code,
                            message = apiResponse.message,
                            data = data?.let {
                                // A missing total or server time becomes 0L, and the list holds
                                // only the entries kept above, so it may be empty.
                                UpgradeSocialProof(
                                    it.totalCount ?: 0L,
                                    it.serverTime ?: 0L,
                                    recentItems
                                )
                            }
                        )
                    }
            }
            1 -> {
                run {
                        val response = arg as BaseResponse<*>

                        // Code 0 passes the response on as a one-item Observable. Code 71 ends the
                        // stream with a ValidationException carrying the server message. Every
                        // other code ends it with a RuntimeException naming both code and message.
                        when (response.code) {
                            0 -> Observable.just(response)
                            71 -> Observable.error(ValidationException(response.message))
                            else -> Observable.error(RuntimeException("purchaseToSystem failed with code=${response.code}, message=${response.message}"))
                        }
                    }
            }
            2 -> {
                run {
                    // Branches 2, 4, 12, 21 and 25 log through Timber with fixed text, while 20,
                    // 23 and 26 only print the stack trace; 21 and 25 do both.
                    Timber.e(
                        arg as Throwable,
                        "qr ticker"
                    )
                    Unit
                }
            }
            3 -> {
                run {
                    Timber.i("refreshUserStateAfterPurchase - fetchUserMe success")
                    Unit
                }
            }
            4 -> {
                run {
                    Timber.e(
                        arg as Throwable,
                        "refreshUserStateAfterPurchase - fetchUserMe failed"
                    )
                    Unit
                }
            }
            // These kinds name classes that the tree does not declare, and no caller builds them: moved to
            // ResponseMapper5Cases, nothing runs here.
            5, 6, 7, 28 -> Unit
            // Opcodes 8, 9 and 10 return the first, second and third element of a Triple in turn.
            8 -> {
                (arg as kotlin.Triple<*, *, *>).first
            }
            9 -> {
                (arg as kotlin.Triple<*, *, *>).second
            }
            10 -> {
                (arg as kotlin.Triple<*, *, *>).third
            }
            // Only the first character is upper-cased, so "hello world" becomes "Hello world" and
            // an empty string comes back unchanged.
            11 -> {
                (arg as String).replaceFirstChar {
                    it.uppercase()
                }
            }
            12 -> {
                run {
                    Timber.w(
                        arg as Throwable,
                        "practice start failed — ignored"
                    )
                    // Returning true turns the logged error into an ordinary result instead of an
                    // exception.
                    true
                }
            }
            // Opcodes 13 to 16 each read one list field and replace null with an empty list.
            13 -> {
                (arg as BookCategoryList).bookCategories.orEmpty()
            }
            14 -> {
                (arg as ChemStoryList).stories.orEmpty()
            }
            15 -> {
                (arg as HomeFeedResponse).podCastSites.orEmpty()
            }
            16 -> {
                (arg as HomeFeedResponse).listNewsByTopicSection.orEmpty()
            }
            17 -> {
                (arg as String).trim()
            }
            // No trimming happens here, so "  a" has length 3 and passes; opcode 17 trims
            // separately.
            18 -> {
                (arg as String).length >= 3
            }
            19 -> {
                // A news item counts only when it is not an audio news item
                run {
                    // Null input gives false. A news item with a null newsV2 still counts, because
                    // null is not equal to true.
                    val learning = arg as RecentDataLearning?
                    learning != null && learning.isNews &&
                        learning.newsV2?.isAudioNews != true
                }
            }
            20 -> {
                run {
                    (arg as Throwable).printStackTrace()
                    Unit
                }
            }
            21 -> {
                run {
                    val error = arg as Throwable
                    Timber.e(
                        error,
                        "ReadingViewModel: fetchContinueLearning failed"
                    )
                    error.printStackTrace()
                    Unit
                }
            }
            // A null category, a null newsList and null entries all collapse to an empty or
            // shorter list.
            22 -> {
                (arg as WebsiteCategories?)?.newsList?.let { it.filterNotNull() } ?: emptyList<NewsV2>()
            }
            23 -> {
                run {
                    (arg as Throwable).printStackTrace()
                    Unit
                }
            }
            24 -> {
                run {
                    @Suppress("UNCHECKED_CAST")
                    val categories = arg as List<BookCategories>
                    // The first category whose uniqueName is exactly "popular" wins. If none
                    // matches or its bookList is null, the result is an empty list.
                    categories.find { it.uniqueName == "popular" }?.bookList?.let { it.filterNotNull() } ?: emptyList<Book>()
                }
            }
            25 -> {
                run {
                    val error = arg as Throwable
                    Timber.e(
                        error,
                        "ReadingViewModel: fetchNewsTopics FAILED"
                    )
                    error.printStackTrace()
                    Unit
                }
            }
            26 -> {
                run {
                    (arg as Throwable).printStackTrace()
                    Unit
                }
            }
            // The whole string is lower-cased first, so "hELLO wORLD" becomes "Hello world".
            27 -> {
                (arg as String).lowercase()
                    .replaceFirstChar { ch -> ch.uppercase() }
            }
            else -> {
                run {
                    val db: SQLiteConnection = arg as SQLiteConnection
                    // Reads every row of cache_recent_vocab in whatever order SQLite returns,
                    // since the query has no ORDER BY.
                    val cursor: SQLiteStatement = db.prepare("SELECT * FROM cache_recent_vocab")
                    try {
                        // Column positions are looked up by name once before the loop. A missing
                        // column throws, and the finally block still closes the statement.
                        val _columnIndexOfId: Int =
                            getColumnIndexOrThrow(cursor, "id")
                        val _columnIndexOfPayloadJson: Int =
                            getColumnIndexOrThrow(cursor, "payloadJson")
                        val _columnIndexOfUpdatedAt: Int =
                            getColumnIndexOrThrow(cursor, "updatedAt")
                        val _columnIndexOfLastSyncedAt: Int =
                            getColumnIndexOrThrow(cursor, "lastSyncedAt")
                        val _result: MutableList<RecentVocabCacheEntity> =
                            mutableListOf<RecentVocabCacheEntity>()
                        // step() returns false once rows run out, so an empty table yields an
                        // empty list.
                        while (cursor.step()) {
                            val _item: RecentVocabCacheEntity
                            val _tmpId: String?
                            if (cursor.isNull(_columnIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = cursor.getText(_columnIndexOfId)
                            }
                            val _tmpPayloadJson: String?
                            if (cursor.isNull(_columnIndexOfPayloadJson)) {
                                _tmpPayloadJson = null
                            } else {
                                _tmpPayloadJson = cursor.getText(_columnIndexOfPayloadJson)
                            }
                            val _tmpUpdatedAt: Long
                            // id and payloadJson may be null, but the two timestamps are read with
                            // getLong and no null check.
                            _tmpUpdatedAt = cursor.getLong(_columnIndexOfUpdatedAt)
                            val _tmpLastSyncedAt: Long
                            _tmpLastSyncedAt = cursor.getLong(_columnIndexOfLastSyncedAt)
                            // Values go to the constructor by position in the order updatedAt,
                            // lastSyncedAt, id, payloadJson, which differs from the column order.
                            _item =
                                RecentVocabCacheEntity(
                                    _tmpUpdatedAt,
                                    _tmpLastSyncedAt,
                                    _tmpId,
                                    _tmpPayloadJson
                                )
                            _result.add(_item)
                        }
                        _result
                    } finally {
                        // Closing in finally releases the statement both on the normal path and
                        // when a lookup or read throws.
                        cursor.close()
                    }
                }
            }
        }
    }
}
