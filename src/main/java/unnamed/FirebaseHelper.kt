package unnamed

import com.google.firebase.database.FirebaseDatabase

/**
 * The saved-word sync of the Firebase modes (no backend DB), run by the home screen after words
 * are saved: fetchRemote reads the saved words again (VocabSyncManager), uploadLocal keeps the
 * database connection on so the writes it holds locally are sent.
 */
class FirebaseHelper private constructor() {

    /** Reads the saved words again for the listener attached to the sync; nothing when none is. */
    fun fetchRemote() {
        val sync = VocabSyncManager.getInstance()
        val view = sync.view ?: return
        // A cleared fetch time passes attachView's 3 s throttle and its 20 s in-flight lock.
        sync.lastFetchTime = 0L
        sync.attachView(view)
    }

    fun uploadLocal() = FirebaseDatabase.getInstance().goOnline()

    companion object {
        private val instance = FirebaseHelper()

        @JvmStatic
        fun getInstance(): FirebaseHelper = instance
    }
}
