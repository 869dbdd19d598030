package unnamed

import androidx.room.util.performBlocking
import com.google.gson.Gson

/**
 * Applies a pulled "vocab_folders" change (op, payload) to cache_vocab_folder, like SyncOpHandler: "delete" removes the
 * folder row and the cache_vocab_word rows of that folder, any other op stores the payload's JSON as the row unless the
 * stored row is as new or newer. A payload whose firebaseId differs from its id renames the queued ops and drops the row
 * kept under the firebaseId (AppEventTracker.syncFirebaseId).
 */
class VocabFoldersSyncAdapter(
    private val folderDao: FolderDao,
    private val vocabDao: WordDao2,
    private val gson: Gson,
    private val pendingDao: PendingDao,
) : (Any?, Any?) -> Boolean {

    override fun invoke(opArg: Any?, payloadArg: Any?): Boolean {
        val op = opArg as String
        @Suppress("UNCHECKED_CAST")
        val p = payloadArg as Map<String, Any?>
        val dao = folderDao as SyncDaoImpl
        val id = AppEventTracker.getIdFromMap(p)
        if (op == "delete") {
            performBlocking(dao.database, false, true, CacheDaoOperation(id, 23))
            performBlocking((vocabDao as WordDaoImpl).database, false, true, CacheDaoOperation(id, 28))
            return true
        }
        val existing = dao.findByKey(id)
        val updatedAt = AppEventTracker.getUpdatedAt(p)
        if (existing != null && updatedAt <= existing.updatedAt) return false
        AppEventTracker.syncFirebaseId(pendingDao, "vocab_folders", p) { LambdaDispatcher(folderDao, 15).invoke(it) }
        val row = CacheVocabFolderEntity(id, gson.toJson(p), updatedAt, false, false, System.currentTimeMillis(),
            p["localize"]?.let { gson.toJson(it) } ?: existing?.localize,
            p["sourceCollectionId"] as? String ?: existing?.sourceCollectionId, p["firebaseId"] as? String ?: existing?.firebaseId)
        performBlocking(dao.database, false, true) { dao.helper.insert(it, row) }
        return true
    }
}
