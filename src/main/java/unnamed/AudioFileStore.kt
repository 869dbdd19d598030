package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.File

/**
 * The reader's offline copies (the Hilt binding ReadingOfflineStore): each article downloaded for
 * offline reading is kept as `<id>.json`, and its audio as `<id>.mp3`, in one app-private folder.
 * CallableTask2 kind 10 writes them.
 */
class AudioFileStore(@JvmField val context: Context) {
    @JvmField
    val gson = Gson()

    fun storageDir(): File = File(context.filesDir, "reading_offline").apply { mkdirs() }

    fun fileFor(id: String): File = File(storageDir(), "$id.json")

    /** The downloaded audio of article [id], or null when it has none. */
    fun getLocalPath(id: String): String? = File(storageDir(), "$id.mp3").takeIf { it.exists() }?.absolutePath
}
