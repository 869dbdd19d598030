package unnamed

import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The subtitle translator's machine-translation client, handed to VideoSubtitleCache with the translation API:
 * the web translator's gtx request (the URL the word translators send), English into the target language.
 */
class GtxTranslator {
    private val client = OkHttpClient()

    /** One translation per text, in order, one request a text; throws when a request fails. */
    fun translate(texts: List<String>, target: String): List<String> = texts.map { text ->
        val url = (com.evvotec.englisheveryday.ApiConfig.TRANSLATE_URL + "translate_a/single").toHttpUrl().newBuilder()
            .addQueryParameter("client", "gtx").addQueryParameter("sl", "en").addQueryParameter("tl", target)
            .addQueryParameter("dt", "t").addQueryParameter("q", text).build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("gtx " + response.code)
            JsonParser.parseString(response.body!!.string()).asJsonArray[0].asJsonArray
                .joinToString("") { it.asJsonArray[0].asString }
        }
    }
}
