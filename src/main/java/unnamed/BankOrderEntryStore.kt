package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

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

        /**
         * Logs the analytics "purchase" event once per paid bank order: the order's transfer content is first
         * added (synchronously) to the last 50 kept under "logged_transaction_ids", and only a saved new id is
         * logged, with the entry source saved for the order ("unknown" when none).
         */
        @JvmStatic
        fun logPaidOrders(context: Context, orders: List<*>) {
            val prefs = context.getSharedPreferences("purchase_analytics", 0)
            for (order in orders.filterIsInstance<PaidBankOrder>()) {
                val id = order.transferContent
                val logged = prefs.getString("logged_transaction_ids", null).orEmpty().split("\n").filter { it.isNotBlank() }
                if (id.isBlank() || id in logged) continue
                if (!prefs.edit().putString("logged_transaction_ids", (logged + id).takeLast(50).joinToString("\n")).commit()) continue
                val params = Bundle()
                params.putString("transaction_id", id)
                order.price?.let { params.putDouble("value", it) }
                params.putString("currency", order.currencyCode)
                val item = Bundle()
                order.sku?.let { item.putString("item_id", it) }
                order.itemName?.let { item.putString("item_name", it) }
                // The item fields go both at the top level and as the one element of "items".
                params.putAll(item)
                if (!item.isEmpty) params.putParcelableArray("items", arrayOf(item))
                params.putString("payment_type", "bank_transfer")
                params.putString("entry_source", BankOrderEntryStore(PurchasePrefs(prefs)).resolve(id) ?: "unknown")
                FirebaseAnalytics.getInstance(context).logEvent("purchase", params)
            }
        }
    }
}
