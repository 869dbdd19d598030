/*
 * A single Function1 that runs one of many small conversions, picked by kind: turning cached
 * search-history rows into word entries, reading and clearing the search-history and streak tables
 * over a SQLiteConnection, formatting label/count pairs, reading topic keys and names, copying a
 * BaseResponse, and logging failures. Each branch first casts the untyped argument to the type it
 * expects, so a caller must pair each kind with a matching argument or get a ClassCastException.
 * Any kind with no branch of its own falls to the last case, which expects an array of pairs.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import api.response.BaseResponse
import timber.log.Timber

// Several small lambdas merged into one class; [kind] picks which one runs.
class MultiFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Signal
                return Unit
            }

            // These kinds name classes or members that the tree does not declare, and no caller builds
            // them: moved to MultiFunctionCases (with the view-model constructor of kind 20). Kind 12 (a
            // sort label of a pipeline library copy, built only by the pipeline's sort function, which nothing uses):
            // moved to MultiFunctionSdkCases.
            12, 16, 20, 23, 24, 25, 26, 27, 28 -> return null

            2 -> {
                p1 as List<SearchHistoryCacheEntity>
                // Keeps at most the first 15 entries in list order, and an empty list gives an
                // empty result; for a list from kind 4's query, which is newest first, that means
                // the 15 most recent lookups.
                return p1.take(15)
                    .map {
                        // Only lookupWord, word, mean and sourceLang carry over, with lookupWord
                        // passed first; search type and the timestamps are dropped.
                        WordEntry(it.lookupWord, it.word, it.mean, it.sourceLang)
                    }
            }

            4 -> {
                p1 as SQLiteConnection
                // Rows come newest first by time.
                val _sql: String = "SELECT * FROM cache_search_history ORDER BY time DESC"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    // Columns are found by name once, before the loop, so the table's column order
                    // does not matter; a missing column throws before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
                    val _columnIndexOfMean: Int = getColumnIndexOrThrow(_stmt, "mean")
                    val _columnIndexOfSourceLang: Int = getColumnIndexOrThrow(_stmt, "sourceLang")
                    val _columnIndexOfLookupWord: Int = getColumnIndexOrThrow(_stmt, "lookupWord")
                    val _columnIndexOfSearchType: Int = getColumnIndexOrThrow(_stmt, "searchType")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
                    val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                    val _result: MutableList<SearchHistoryCacheEntity> = ArrayList<SearchHistoryCacheEntity>()
                    // step returns false after the last row, so an empty table yields an empty
                    // list.
                    while (_stmt.step()) {
                        val _item: SearchHistoryCacheEntity
                        // Text columns are checked for SQL NULL and become Kotlin null rather than
                        // an empty string.
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpWord: String?
                        if (_stmt.isNull(_columnIndexOfWord)) {
                            _tmpWord = null
                        } else {
                            _tmpWord = _stmt.getText(_columnIndexOfWord)
                        }
                        val _tmpMean: String?
                        if (_stmt.isNull(_columnIndexOfMean)) {
                            _tmpMean = null
                        } else {
                            _tmpMean = _stmt.getText(_columnIndexOfMean)
                        }
                        val _tmpSourceLang: String?
                        if (_stmt.isNull(_columnIndexOfSourceLang)) {
                            _tmpSourceLang = null
                        } else {
                            _tmpSourceLang = _stmt.getText(_columnIndexOfSourceLang)
                        }
                        val _tmpLookupWord: String?
                        if (_stmt.isNull(_columnIndexOfLookupWord)) {
                            _tmpLookupWord = null
                        } else {
                            _tmpLookupWord = _stmt.getText(_columnIndexOfLookupWord)
                        }
                        // Numeric columns are read with no null check, and toInt keeps only the
                        // low 32 bits, so a stored 4294967297 becomes 1.
                        val _tmpSearchType: Int
                        _tmpSearchType = _stmt.getLong(_columnIndexOfSearchType).toInt()
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        val _tmpUpdatedAt: Long
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                        val _tmpLastSyncedAt: Long
                        _tmpLastSyncedAt = _stmt.getLong(_columnIndexOfLastSyncedAt)
                        _item =
                            SearchHistoryCacheEntity(
                                _tmpId,
                                _tmpWord,
                                _tmpMean,
                                _tmpSourceLang,
                                _tmpLookupWord,
                                _tmpSearchType,
                                _tmpTime,
                                _tmpUpdatedAt,
                                _tmpLastSyncedAt,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Runs on every exit, including a throw from a column lookup and the normal
                    // return, so the statement is always closed.
                    _stmt.close()
                }
            }

            3 -> {
                // Clears every row of cache_search_history; a single step runs the delete, and the
                // caller gets null.
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM cache_search_history")
                try {
                    _stmt.step()
                    return null
                } finally {
                    _stmt.close()
                }
            }

            5 -> {
                p1 as Sequence<*>
                // Only wraps the sequence; no element is computed until the iterator is advanced.
                return p1.iterator()
            }

            6 -> {
                return p1
            }

            7 -> {
                p1 as BaseResponse<*>
                // Builds a new response with the same code and message; data is the same object,
                // not a copy.
                return BaseResponse(
                    code = p1.code,
                    message = p1.message,
                    data = p1.data,
                )
            }

            8 -> {
                p1 as String
                return null
            }

            9 -> {
                p1 as Pair<*, *>
                val (label, count) = p1
                // ("Nouns", 3) gives "Nouns 3", ("Nouns", null) gives "Nouns" and the fixed dash,
                // and a null label prints as "null"; a count that is not an Int throws.
                return "${label as String?} ${(count as Int?)?.toString() ?: "\u2013"}"
            }

            10 -> {
                p1 as ShadowingTopic
                return p1.key
            }

            11 -> {
                p1 as ShadowingTopic
                return p1.name
            }

            13 -> {
                // Clears every row of cache_streak in the same way as kind 3.
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM cache_streak")
                try {
                    _stmt.step()
                    return null
                } finally {
                    _stmt.close()
                }
            }

            14 -> {
                // Returns the string unchanged; any other type throws at the cast.
                p1 as String
                return p1
            }

            15 -> {
                p1 as Throwable
                // Only the message is logged, not the stack trace, and the failure is swallowed by
                // returning Unit.
                Timber.tag("SYNC_DEBUG").d("onLoggedOut clearAllTables failed: ${p1.message}")
                return Unit
            }


            17 -> {
                p1 as Throwable
                // Passing the throwable logs its stack trace at error level; the failure is not
                // rethrown.
                Timber.e(p1, "vocab mastery: store failed")
                return Unit
            }

            18 -> {
                p1 as Int?
                return Unit
            }

            19 -> {
                p1 as Boolean
                // Returns the Boolean unchanged; a null or non-Boolean argument throws at the
                // cast.
                return p1
            }

            21 -> {
                p1 as String
                return Unit
            }

            22 -> {
                p1 as Boolean
                return Unit
            }

            // SDK code, moved to MultiFunctionSdkCases.
            1 -> return null
            else -> {
                p1 as Array<*>
                // Generic types are erased, so this cast only checks that each element is a Pair;
                // components that are not Strings fail later, where they are used as Strings.
                return p1.map { it as Pair<String, String> }
            }
        }
    }
}
