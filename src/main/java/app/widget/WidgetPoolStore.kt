/*
 * Persists the widget's word pool as JSON in private shared preferences beside a cursor index;
 * savePool replaces the pool and resets the cursor to 0, nextItem advances the cursor, and
 * clearPool wipes both.
 */
package app.widget

import android.content.Context
import app.widget2.WidgetWordItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WidgetPoolStore {
    private val gson = Gson()

    fun loadPool(context: Context): List<WidgetWordItem> {
        val prefs = context.getSharedPreferences("widget_vocab_prefs", Context.MODE_PRIVATE)
        // A missing key, a null parse result or unparsable JSON all yield an empty list.
        val json = prefs.getString("widget_pool_json", null) ?: return emptyList()
        return try {
            val type = object : TypeToken<List<WidgetWordItem>>() {}.getType()
            gson.fromJson<List<WidgetWordItem>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun savePool(context: Context, pool: List<WidgetWordItem>) {
        val prefs = context.getSharedPreferences("widget_vocab_prefs", Context.MODE_PRIVATE)
        val json = gson.toJson(pool)
        prefs.edit()
            .putString("widget_pool_json", json)
            .putInt("widget_current_index", 0)
            .apply()
    }

    fun nextItem(context: Context): WidgetWordItem? {
        val pool = loadPool(context)
        if (pool.isEmpty()) return null
        val prefs = context.getSharedPreferences("widget_vocab_prefs", Context.MODE_PRIVATE)
        // The modulo wraps the cursor and keeps it in range even if the pool shrank after it was
        // stored: with 3 items, stored index 2 gives (2+1) % 3 = 0.
        val idx = (prefs.getInt("widget_current_index", 0) + 1) % pool.size
        prefs.edit().putInt("widget_current_index", idx).apply()
        return pool[idx]
    }

    fun clearPool(context: Context) {
        val prefs = context.getSharedPreferences("widget_vocab_prefs", Context.MODE_PRIVATE)
        prefs.edit().clear().apply()
    }
}
