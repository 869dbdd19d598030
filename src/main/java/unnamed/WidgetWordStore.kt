/*
 * Keeps a widget's word pool and settings in a private SharedPreferences file, storing lists and
 * maps as JSON strings. saveWords writes the pool together with a signature and a rotation anchor
 * time, and loadWords parses it back, dropping unusable entries. currentWord picks the entry to
 * show from the time elapsed since that anchor and the rotation interval. loadWidgetState reads
 * the settings with fallback defaults, while saveSelectedSets and removeUnselectedSets maintain
 * the chosen word sets.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import java.io.File
import java.io.FileFilter
import java.util.Collections
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

class WidgetWordStore {
    companion object {
        // 偏好设置文件
        @JvmStatic
        fun widgetPrefs(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences("widget_vocab_prefs", Context.MODE_PRIVATE)

        // 读缓存单词池
        @JvmStatic
        fun loadWords(context: Context): List<WidgetWordItem> {
            // A missing key, an empty string or unparsable JSON each yield an empty list rather
            // than an error.
            val raw = widgetPrefs(context).getString("widget_pool_v2", null) ?: return emptyList()
            if (raw.isEmpty()) return emptyList()
            val arr = try {
                JSONArray(raw)
            } catch (e: Exception) {
                return emptyList()
            }
            val list = ArrayList<WidgetWordItem>(arr.length())
            for (i in 0 until arr.length()) {
                // Entries that are not objects are skipped, and optString gives an empty string
                // for absent fields, so only word and sourceType decide whether an entry is kept.
                val obj = arr.optJSONObject(i) ?: continue
                val word = obj.optString("word")

                val sourceType = obj.optString("sourceType")
                val sourceEnum = WidgetAction.values().firstOrNull { it.value == sourceType }
                // An entry is dropped if its word is blank or if its sourceType matches no
                // WidgetAction value.
                if (word.isBlank() || sourceEnum == null) continue

                list.add(
                    WidgetWordItem(
                        word,
                        obj.optString("phonetic"),
                        obj.optString("type"),
                        obj.optString("meaning"),
                        obj.optString("meaningLocalized"),
                        obj.optString("example"),
                        obj.optString("exampleLocalized"),
                        obj.optString("level"),
                        obj.optString("wordId"),
                        obj.optString("packId"),
                        sourceEnum,
                        obj.optString("imageUrl"),
                    )
                )
            }
            return list
        }

        // 写缓存单词池
        @JvmStatic
        fun saveWords(context: Context, words: List<WidgetWordItem>, signature: String) {
            // The anchor is taken at save time, so currentWord starts from index 0 right after a
            // new pool is saved.
            val anchorMillis = System.currentTimeMillis()

            val edit = widgetPrefs(context).edit()

            val arr = JSONArray()
            for (item in words) {
                arr.put(
                    JSONObject()
                        .put("word", item.word)
                        .put("phonetic", item.phonetic)
                        .put("type", item.type)
                        .put("meaning", item.meaning)
                        .put("meaningLocalized", item.meaningLocalized)
                        .put("example", item.example)
                        .put("exampleLocalized", item.exampleLocalized)
                        .put("level", item.level)
                        .put("wordId", item.wordId)
                        .put("packId", item.packId)
                        .put("sourceType", item.sourceType.value)
                        .put("imageUrl", item.imageUrl)
                )
            }
            edit.putString("widget_pool_v2", arr.toString())
            edit.putString("widget_pool_signature", signature)
            edit.putLong("widget_rotation_anchor", anchorMillis)
            // widget_pool_json and widget_current_index are cleared in the same edit, so neither
            // key stays beside the new pool.
            edit.remove("widget_pool_json")
            edit.remove("widget_current_index")
            // apply() updates the in-memory prefs at once and writes to disk in the background, so
            // a later loadWords in this process sees the new pool.
            edit.apply()
        }

        // 读取小部件配置
        @JvmStatic
        fun loadWidgetState(context: Context): WidgetData {
            val prefs = widgetPrefs(context)

            val themeRaw = prefs.getString("widget_theme", null)
            // An unknown or missing theme falls back to SYSTEM, and priority falls back to
            // UNLEARNED the same way. The pool size is read with a default of 10 and no range
            // check.
            val style = WidgetStyle.values().firstOrNull { it.value == themeRaw } ?: WidgetStyle.SYSTEM

            val poolSize = prefs.getInt("widget_pool_size", 10)

            val priorityRaw = prefs.getString("widget_priority", null)
            val priority = WidgetPriority.values().firstOrNull { it.value == priorityRaw } ?: WidgetPriority.UNLEARNED

            val setsRaw = prefs.getString("widget_selected_sets", null)
            val selectedSets = if (setsRaw != null) {
                try {
                    // A malformed stored array yields an empty selection instead of an exception.
                    val arr = JSONArray(setsRaw)
                    (0 until arr.length()).map { arr.getString(it) }
                } catch (_: Exception) { emptyList() }
            } else emptyList()

            val setIdsRaw = prefs.getString("widget_selected_set_ids", null)
            val selectedSetIds = if (setIdsRaw != null) {
                try {
                    val obj = JSONObject(setIdsRaw)
                    // Each key of the stored object maps to its list of ids, and any malformed
                    // entry makes the whole map empty.
                    obj.keys().asSequence().associateWith { key ->
                        val arr = obj.getJSONArray(key)
                        (0 until arr.length()).map { arr.getString(it) }
                    }
                } catch (_: Exception) { emptyMap<String, List<String>>() }
            } else emptyMap<String, List<String>>()

            val bgOverlay = prefs.getBoolean("widget_bg_overlay", true)
            val showLogo = prefs.getBoolean("widget_show_logo", true)

            val storedMinutes = prefs.getInt("widget_rotation_minutes", 6)
            // A stored value not in RotationOptions.options is replaced by 6, the same rule that
            // rotationIntervalMillis applies.
            val rotationMinutes = if (storedMinutes in RotationOptions.options) storedMinutes else 6

            return WidgetData(
                style = style,
                poolSize = poolSize,
                priority = priority,
                selectedSets = selectedSets,
                selectedSetIds = selectedSetIds,
                bgOverlay = bgOverlay,
                showLogo = showLogo,
                rotationMinutes = rotationMinutes,
            )
        }

        // 获取轮播间隔时间
        @JvmStatic
        fun rotationIntervalMillis(context: Context): Long {
            val storedMinutes = widgetPrefs(context).getInt("widget_rotation_minutes", 6)
            val minutes = if (storedMinutes in RotationOptions.options) storedMinutes else 6
            // Example: 6 minutes gives 360000 ms. The Long literal keeps the product in Long
            // arithmetic.
            return minutes * 60_000L
        }

        // 获取当前单词
        @JvmStatic
        fun currentWord(context: Context): WidgetWordItem? {
            val nowMillis = System.currentTimeMillis()
            val words = loadWords(context)
            if (words.isEmpty()) return null

            // With no stored anchor, the default of 0 counts intervals from the epoch.
            val anchorMillis = widgetPrefs(context).getLong("widget_rotation_anchor", 0L)
            val intervalMillis = rotationIntervalMillis(context)
            val size = words.size.toLong()
            // floorDiv counts the whole intervals since the anchor, and floorMod wraps that count
            // into the pool, so the result stays non-negative even when the clock is behind the
            // anchor. Example with anchor 0, interval 360000 and size 3: now 1000000 gives 2
            // intervals and index 2, while now -1 gives -1 intervals and index 2.
            val index = Math.floorMod(Math.floorDiv(nowMillis - anchorMillis, intervalMillis), size)
            return words[index.toInt()]
        }

        // 保存用户的选择单词集配置
        @JvmStatic
        fun saveSelectedSets(
            context: Context,
            selectedSets: List<String>,
            selectedSetIds: Map<String, List<String>>,
        ) {
            val edit = widgetPrefs(context).edit()

            // An empty selection removes both keys, so loadWidgetState then reports no sets and an
            // empty id map.
            if (selectedSets.isEmpty()) {
                edit.remove("widget_selected_sets")
                edit.remove("widget_selected_set_ids")
            } else {
                edit.putString("widget_selected_sets", JSONArray(selectedSets).toString())
                val idsObj = JSONObject()
                // Only sources in selectedSets are written, so the ids of sets that are no longer
                // selected drop out of the stored map.
                for (source in selectedSets) {
                    // A set with no entry in selectedSetIds gets the source key alone as its id.
                    val ids = selectedSetIds[source] ?: listOf(source)
                    idsObj.put(source, JSONArray(ids))
                }
                edit.putString("widget_selected_set_ids", idsObj.toString())
            }
            edit.apply()
        }

        /**
         * Clears the pool, its signature and anchor, and the widget_sets_fallback,
         * widget_pool_json and widget_current_index keys. Theme, size, priority, selection and
         * rotation settings stay in place.
         */
        @JvmStatic
        fun clearWidgetPrefs(context: Context) {
            val prefs = widgetPrefs(context)
            prefs.edit {
                remove("widget_pool_v2")
                remove("widget_pool_signature")
                remove("widget_rotation_anchor")
                remove("widget_sets_fallback")
                remove("widget_pool_json")
                remove("widget_current_index")
            }
        }

        // 移除已不在给定集合中的已选单词集
        @JvmStatic
        fun removeUnselectedSets(context: Context, availableSources: Set<String>): Boolean {
            val state = loadWidgetState(context)
            val kept = state.selectedSets.filter { it in availableSources }
            // Returns false and writes nothing when every selected set is still available.
            // Otherwise it saves the filtered list, carrying over the kept sets' id lists through
            // selectedSetIds, and returns true.
            if (kept.size == state.selectedSets.size) return false
            saveSelectedSets(context, kept, state.selectedSetIds)
            return true
        }
    }
}

