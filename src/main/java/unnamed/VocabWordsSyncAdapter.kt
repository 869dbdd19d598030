package unnamed

import androidx.room.util.performBlocking
import com.google.gson.Gson

/**
 * Applies a pulled "vocab_words" change (op, payload) to cache_vocab_word, like SyncOpHandler: "delete" removes the row,
 * any other op stores the payload's JSON as the row unless the stored row is as new or newer. A payload whose firebaseId
 * differs from its id renames the queued ops and drops the row kept under the firebaseId (AppEventTracker.syncFirebaseId).
 */
class VocabWordsSyncAdapter(
    private val vocabDao: WordDao2,
    private val gson: Gson,
    private val pendingDao: PendingDao,
) : (Any?, Any?) -> Boolean {

    override fun invoke(opArg: Any?, payloadArg: Any?): Boolean {
        val op = opArg as String
        @Suppress("UNCHECKED_CAST")
        val p = payloadArg as Map<String, Any?>
        val dao = vocabDao as WordDaoImpl
        val id = AppEventTracker.getIdFromMap(p)
        if (op == "delete") {
            performBlocking(dao.database, false, true, CacheDaoOperation(id, 27))
            return true
        }
        val existing = dao.findById(id)
        val updatedAt = AppEventTracker.getUpdatedAt(p)
        if (existing != null && updatedAt <= existing.updatedAt) return false
        AppEventTracker.syncFirebaseId(pendingDao, "vocab_words", p) { LambdaDispatcher(vocabDao, 16).invoke(it) }
        dao.upsert(VocabWordCacheEntity(id, p["folderId"] as? String, gson.toJson(p), existing?.srsDueDate, updatedAt,
            false, false, System.currentTimeMillis(), p["localize"]?.let { gson.toJson(it) } ?: existing?.localize,
            p["firebaseId"] as? String ?: existing?.firebaseId))
        return true
    }
}
