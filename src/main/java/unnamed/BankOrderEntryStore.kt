package unnamed

import android.content.SharedPreferences

/** The "purchase_analytics" preferences the bank-transfer screens keep their order notes in. */
class PurchasePrefs(val preferences: SharedPreferences)

/**
 * Remembers which entry source (the screen or push that opened the paywall) a bank-transfer order
 * came from, by the order's transfer content, so the success dialog can name it when the order is
 * paid later.
 */
class BankOrderEntryStore(val prefs: PurchasePrefs) {

    /** Stores [source] for the order with [transferContent]; blank content or source is not stored. */
    fun save(transferContent: String?, source: String?) {
        if (transferContent.isNullOrBlank() || source.isNullOrBlank()) return
        prefs.preferences.edit().putString(KEY_PREFIX + transferContent, source).apply()
    }

    /** The entry source saved for the order with [transferContent], or null. */
    fun resolve(transferContent: String?): String? {
        if (transferContent.isNullOrBlank()) return null
        return prefs.preferences.getString(KEY_PREFIX + transferContent, null)
    }

    companion object {
        const val KEY_PREFIX = "bank_order_entry:"
    }
}
