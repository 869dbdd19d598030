/*
 * Formats popup analytics events into flat alternating key/value lists for Analytics4, and adds
 * helpers that clamp a cache size, read id and timestamp fields from maps, and store an
 * id-to-firebaseId pair. The show, click and dismiss loggers all go through logPopupEvent, which
 * uses addParamIfNotBlank to drop blank strings and cut values to 100 characters. Instances, keyed
 * by an integer type, serve as a consumer that ignores its input, a supplier of new lists and a
 * CreationExtras key.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.performBlocking
import okio.Buffer

open class AppEventTracker(val type: Int) : Consumer2, ObjectSupplier, CreationExtras.Key<Any> {

    /**
     * Shared instances are created once with types 1, 3 and 19, so none of them takes the type-18
     * branch of toString.
     */
    companion object {
        @JvmField
        val ONE = AppEventTracker(1)

        @JvmField
        val THREE = AppEventTracker(3)

        @JvmField
        val NINETEEN = AppEventTracker(19)

        @JvmStatic
        fun createCache(cacheSize: Int): CountingOutput {
            // Clamp the size between 4 KiB and 1 MiB
            val sizeBg = Math.min(1024 * 1024, Math.max(4 * 1024, cacheSize))
            // For example, 1000 becomes 4096 and 2,000,000 becomes 1,048,576.
            return CountingOutput(sizeBg, Buffer())
        }

        @JvmStatic
        fun logPopupShow(
            popupType: String?,
            popupId: String,
            source: String? = null,
            feature: String? = null,
            tier: String? = null,
            vararg params: Any?
        ) {
            logPopupEvent("popup_show", popupType, popupId, source, feature, tier, *params)
        }

        @JvmStatic
        fun logPopupClick(
            popupType: String?,
            popupId: String,
            source: String?,
            action: String?,
            feature: String? = null,
            tier: String? = null,
            redirectSrc: String? = null,
            vararg params: Any?
        ) {
            // action and redirect_src travel as extra pairs, so they get the same blank check and
            // 100-character cut as caller params, and come before them.
            logPopupEvent(
                "popup_click", popupType, popupId, source, feature, tier,
                "action", action,
                "redirect_src", redirectSrc,
                *params
            )
        }

        @JvmStatic
        fun logPopupDismiss(
            popupType: String?,
            popupId: String,
            source: String? = null,
            vararg params: Any?
        ) {
            logPopupEvent("popup_dismiss", popupType, popupId, source, null, null, *params)
        }

        fun logPopupEvent(
            eventName: String,
            popupType: String?,
            popupId: String,
            source: String? = null,
            feature: String? = null,
            tier: String? = null,
            vararg params: Any?
        ) {
            // popup_type and popup_id are always added first, even when popupType is null.
            val paramsList = mutableListOf<Any?>("popup_type", popupType, "popup_id", popupId)

            addParamIfNotBlank(paramsList, "source", source)
            addParamIfNotBlank(paramsList, "feature", feature)
            addParamIfNotBlank(paramsList, "tier", tier)

            // Extra params come as key/value pairs
            params.toList().chunked(2).forEach { (key, value) ->
                if (value is Number) {
                    // Numbers skip the blank check and truncation, so 0 is still logged.
                    paramsList.add(key as String)
                    paramsList.add(value)
                } else {
                    // Other values must be a String or null, and params must hold an even count,
                    // or the cast or the destructuring of a one-item chunk throws; for example
                    // ("a", " ") adds nothing.
                    addParamIfNotBlank(paramsList, key as String, value as String?)
                }
            }

            Analytics4.logAnalyticsEvent(eventName, *paramsList.toTypedArray())
        }

        fun addParamIfNotBlank(
            paramsList: MutableList<Any?>,
            key: String,
            value: String?
        ) {
            if (!value.isNullOrBlank()) {
                paramsList.add(key)
                // A 150-character value keeps only its first 100 characters.
                paramsList.add(value.take(100))
            }
        }

        /** Reads the String `id` from the map, or an empty string. */
        @JvmStatic
        fun getIdFromMap(map: Map<String, Any?>): String =
            map["id"] as? String ?: ""

        /** Stores the mapping when the map's firebaseId differs from its id, then reports the firebaseId. */
        fun syncFirebaseId(
            dao: PendingDao,
            category: String,
            map: Map<String, Any?>,
            onSynced: (String) -> Unit,
        ) {
            // A missing or non-String firebaseId ends the call with nothing stored and no
            // callback.
            val firebaseId = map["firebaseId"] as? String ?: return
            val id = map["id"] as? String ?: ""
            if (firebaseId.isNotEmpty() && id.isNotEmpty() && firebaseId != id) {
                // dao must be a PendingOpDaoImpl or the cast throws; by Room's signature the flags
                // run PendingSyncOps as a write inside a transaction.
                performBlocking(
                    (dao as PendingOpDaoImpl).db,
                    false,
                    true,
                    PendingSyncOps(id, firebaseId, category, 1)
                )
                // Reached only after the write returns, so a throwing write skips the callback.
                onSynced(firebaseId)
            }
        }

        /** Reads updatedAt, then updated_at, as a Number; 0 if neither is present. */
        @JvmStatic
        fun getUpdatedAt(map: Map<String, Any?>): Long =
            (map["updatedAt"] as? Number)?.toLong()
                ?: (map["updated_at"] as? Number)?.toLong()
                ?: 0L
    }

    override fun accept(uException: Any) {
        // The error is ignored
    }

    override fun get2(): Any {
        return ArrayList<Any?>()
    }

    override fun toString(): String {
        return when (type) {
            // For type 18 the text imitates a CreationExtras key naming Application, with the hash
            // in hex; for example, hash 255 gives "@ff".
            18 -> {
                "CreationExtras.Key@" + hashCode().toString(16) + "<" + Application::class.qualifiedName + ">"
            }

            else -> {
                super.toString()
            }
        }
    }
}
