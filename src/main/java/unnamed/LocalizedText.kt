/*
 * Holds text in several languages, keyed by language tag, and picks one string for a requested
 * language. Gson reads and writes it through the nested adapter. A bare JSON string is stored
 * under a placeholder key. For an object, its string members are kept in the order they came and
 * other members are skipped. resolve drops blank texts and lowercases the keys before it looks
 * anything up.
 */
package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@JsonAdapter(LocalizedText.LocalizedTextAdapter::class)
class LocalizedText(val values: Map<String, String>) {

    /**
     * Example: "zh-Hans " gives ["zh-hans", "zh-cn", "zh"]. "en" gives only ["en"], because its
     * prefix equals the whole tag. A null or blank tag gives no candidates.
     */
    private fun candidates(lang: String?): List<String> {
        val app = lang?.trim()?.lowercase() ?: ""
        if (app.isEmpty()) return emptyList()
        val fallback = app.substringBefore('-')
        return listOf(app, APP_TO_ADMIN[app], fallback.takeIf { it != app }).filterNotNull()
    }

    /**
     * It tries each candidate, then "en", then the first non-blank text in map order. It returns
     * null only when every text is blank.
     */
    fun resolve(lang: String?): String? {
        val lookup = values.filterValues { it.isNotBlank() }
            .mapKeys { it.key.lowercase() }
        if (lookup.isEmpty()) return null
        for (c in candidates(lang)) lookup[c]?.let { return it }
        return lookup["en"] ?: lookup.values.firstOrNull()
    }

    class LocalizedTextAdapter : TypeAdapter<LocalizedText>() {
        override fun write(out: JsonWriter, value: LocalizedText?) {
            if (value == null) { out.nullValue(); return }
            out.beginObject()
            for ((k, v) in value.values) out.name(k).value(v)
            out.endObject()
        }

        /**
         * If the top-level token is a number, boolean or array, the value is skipped and the
         * result is null.
         */
        override fun read(reader: JsonReader): LocalizedText? = when (reader.peek()) {
            JsonToken.NULL -> { reader.nextNull(); null }
            JsonToken.STRING -> LocalizedText(mapOf(PLAIN_KEY to reader.nextString()))
            JsonToken.BEGIN_OBJECT -> {
                val m = linkedMapOf<String, String>()
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    if (reader.peek() == JsonToken.STRING) m[key] = reader.nextString()
                    else reader.skipValue()
                }
                reader.endObject()
                LocalizedText(m)
            }
            else -> { reader.skipValue(); null }
        }
    }

    companion object {
        private const val PLAIN_KEY = "_"
        // Maps app language tags to the tags used on the admin side.
        private val APP_TO_ADMIN = mapOf("zh-hans" to "zh-cn", "zh-hant" to "zh-tw", "fil-ph" to "fil")
    }
}
