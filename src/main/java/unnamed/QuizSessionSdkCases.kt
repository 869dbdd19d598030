/*
 * A holder whose three constructors each fill a different subset of the shared fields. The JSON
 * constructor fills the action's id, url, url target, outcomes, tags and prompts. The second
 * stores remote input settings and rejects one inconsistent combination. The third stores only an
 * owner and a value. index means the url target in the first constructor and the response mode in
 * the second.
 */
package unnamed

import android.os.Bundle
import org.json.JSONObject

/**
 * Members of [QuizSession] that are SDK code the shrinker merged into it (an in-app message action
 * parsed from JSON with its outcomes, tags and prompts; a remote input description; an owned node
 * value); no file of the tree builds a QuizSession through them.
 */
internal class QuizSessionSdkCases {
    @JvmField
    var outcomes: ArrayList<w99>? = null

    @JvmField
    var prompts: ArrayList<Any>? = null

    @JvmField
    var tags: d47? = null

    @JvmField
    var refId: CharSequence? = null

    @JvmField
    var messageIds: Array<CharSequence>? = null

    @JvmField
    var initialState: Bundle? = null

    @JvmField
    var texts: HashSet<String>? = null

    @JvmField
    var owner: NodeOwner? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var id: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var revealing: Boolean = false

    constructor(json: JSONObject) {
        val outcomes = ArrayList<w99>()
        this.outcomes = outcomes
        val prompts = ArrayList<Any>()
        this.prompts = prompts
        // With a null fallback, an absent "id" or "url" leaves the field null rather than empty.
        this.id = json.optString("id", null)
        json.optString("name", null)
        this.url = json.optString("url", null)
        json.optString("pageId", null)
        val target = json.optString("url_target", null)
        // 1 = webview, 2 = browser, 3 = replacement; unknown targets fall back to webview.
        this.index = when {
            "webview".equals(target, ignoreCase = true) -> 1
            "browser".equals(target, ignoreCase = true) -> 2
            "replacement".equals(target, ignoreCase = true) -> 3
            else -> 1
        }
        json.optBoolean("close", true)
        if (json.has("outcomes")) {
            val outcomeArray = json.getJSONArray("outcomes")
            for (ix in 0 until outcomeArray.length()) {
                // Each outcome must be a JSON object with a "name"; getString throws JSONException
                // when it is missing. The weight defaults to 0, and unique is true only when
                // present and true.
                val outcome = outcomeArray.get(ix) as JSONObject
                val item = w99()
                item.a = outcome.getString("name")
                item.b = if (outcome.has("weight")) outcome.getDouble("weight").toFloat() else 0f
                item.c = outcome.has("unique") && outcome.getBoolean("unique")
                outcomes.add(item)
            }
        }
        if (json.has("tags")) {
            val tagsJson = json.getJSONObject("tags")
            val tag = d47(0.toByte(), 24)
            // Each of adds and removes stays null when its key is absent.
            tag.b = if (tagsJson.has("adds")) tagsJson.getJSONObject("adds") else null
            tag.c = if (tagsJson.has("removes")) tagsJson.getJSONArray("removes") else null
            this.tags = tag
        }
        if (json.has("prompts")) {
            val promptArray = json.getJSONArray("prompts")
            for (iy in 0 until promptArray.length()) {
                val prompt = promptArray.getString(iy)
                // Only "push" and "location" add an entry; other prompt names are ignored, and a
                // repeated name adds another entry.
                if (prompt != "push") {
                    if (prompt == "location") {
                        prompts.add(v99())
                    }
                } else {
                    prompts.add(com.onesignal.p())
                }
            }
        }
    }

    constructor(
        url: String?,
        refId: CharSequence?,
        messageIds: Array<CharSequence>?,
        allowFreeForm: Boolean,
        responseMode: Int,
        initialState: Bundle?,
        texts: HashSet<String>?,
    ) {
        this.url = url
        this.refId = refId
        this.messageIds = messageIds
        this.revealing = allowFreeForm
        this.index = responseMode
        this.initialState = initialState
        this.texts = texts
        // Response mode 2 needs free-form input. For example, responseMode 2 with allowFreeForm
        // false throws, after the fields have already been assigned.
        if (responseMode == 2 && !allowFreeForm) {
            throw IllegalArgumentException("setEditChoicesBeforeSending requires setAllowFreeFormInput")
        }
    }

    constructor(owner: NodeOwner?, value: Any?) {
        // Stores the pair as given, with no checks; either may be null.
        this.value = value
        this.owner = owner
    }

}
