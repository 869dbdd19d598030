/*
 * parse builds all the tips content from one JSON text. The objects, arrays and strings helpers
 * turn an optional JSON array into a Kotlin list, and section and point build each model from one
 * object. No state is kept between calls, so the helpers can be called in any order.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the IELTS tips resource (res/raw/ielts_tips.json): the principles and, per skill key, its
 * sections. Keys are the model's field names; a missing list reads as empty, a missing text as "".
 */
object IeltsTipsParser {

    @JvmStatic
    fun parse(text: String): IeltsTipsContent {
        // The JSONObject constructor throws JSONException when text is not a JSON object, and
        // nothing here catches it.
        val root = JSONObject(text)
        val skills = objects(root.optJSONArray("skills")).map { skill ->
            IeltsTipsSkill(skill.optString("key"), objects(skill.optJSONArray("points")).map(::section))
        }
        return IeltsTipsContent(objects(root.optJSONArray("principles")).map(::point), skills)
    }

    private fun section(json: JSONObject): IeltsTipsSection {
        val table = json.optJSONObject("table")?.let { t ->
            IeltsTipsTable(strings(t.optJSONArray("columns")), arrays(t.optJSONArray("rows")).map(::strings))
        }
        // A quote or warning becomes null when it is absent or blank, so a quote of "  " gives
        // null.
        return IeltsTipsSection(
            json.optString("heading"),
            json.optString("quote").takeIf { json.has("quote") && it.isNotBlank() },
            strings(json.optJSONArray("paragraphs")),
            ArrayList(objects(json.optJSONArray("points")).map(::point)),
            table,
            strings(json.optJSONArray("notes")),
            json.optString("warning").takeIf { json.has("warning") && it.isNotBlank() },
        )
    }

    private fun point(json: JSONObject) = IeltsTipsPoint(json.optString("title"), json.optString("description"))

    /**
     * mapNotNull drops entries that are not objects, so [{…}, 3] yields one object.
     */
    private fun objects(array: JSONArray?): List<JSONObject> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }

    private fun arrays(array: JSONArray?): List<JSONArray> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONArray(it) }

    private fun strings(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }
}
