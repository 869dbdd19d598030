/*
 * Decides whether a country code is in a set of ASEAN codes, taken from a JSON array in remote
 * config parsed with Gson, or else from a built-in list. isAseanCountry normalises the input, and
 * loadCodes fills the cache on its first call and reuses it on every later call.
 */
package util

import android.util.Log
import com.google.gson.Gson
import com.evvotec.englisheveryday.RemoteConfigManager

object AseanCountryUtils {
    // Loaded once from remote config; falls back to the built-in list
    private var cachedCodes: List<String>? = null

    private fun loadCodes(): List<String> {
        // Every outcome, including a fallback, is cached, so a remote config value that changes
        // later is not read again by this object.
        if (cachedCodes == null) {
            try {
                val gson = Gson()

                val json = RemoteConfigManager.getInstance().countryCode
                Log.d("AseanCountryUtils", "📋 RemoteConfig JSON: $json")

                if (json != null && json.isNotBlank()) {
                    val type = CountryListType().type
                    val items: List<CountryInfo>? = gson.fromJson(json, type)
                    // Entries without country_code are dropped and the rest are uppercased, so
                    // [{"country_code":"vn"},{"name":"x"}] yields ["VN"].
                    val list = (items ?: emptyList()).mapNotNull { it.country_code?.uppercase() }
                    Log.d("AseanCountryUtils", "🌏 Parsed codes from RemoteConfig: $list")

                    // A valid array with no usable codes is handled like missing config.
                    if (list.isNotEmpty()) {
                        cachedCodes = list
                    } else {
                        Log.w("AseanCountryUtils", "⚠️ RemoteConfig empty, using default list")
                        cachedCodes = defaultCodes()
                    }
                } else {
                    Log.w("AseanCountryUtils", "⚠️ RemoteConfig null/blank, using default list")
                    cachedCodes = defaultCodes()
                }
            } catch (e: Exception) {
                Log.e("AseanCountryUtils", "❌ RemoteConfig error, using default list", e)
                cachedCodes = defaultCodes()
            }
        }

        Log.d("AseanCountryUtils", "✅ Final ASEAN codes: $cachedCodes")
        return cachedCodes ?: defaultCodes()
    }

    private fun defaultCodes(): List<String> {
        return listOf("VN", "TH", "SG", "MY", "ID", "PH", "LA", "KH", "MM", "BN", "TL")
    }

    @JvmStatic
    fun isAseanCountry(countryCode: String?): Boolean {
        if (countryCode.isNullOrBlank()) {
            Log.d("AseanCountryUtils", "🔍 Country code is null/blank")
            return false
        }

        // Both list sources hold uppercase codes, so upper-casing lets "th" match "TH".
        val code = countryCode.uppercase()
        val codes = loadCodes()

        val isAsean = codes.contains(code)
        Log.d("AseanCountryUtils", "🔍 Checking '$countryCode' -> '$code' in $codes = $isAsean")

        return isAsean
    }

    /**
     * Gson fills these fields by their JSON keys, and only country_code is read.
     */
    data class CountryInfo(
        private val name: String? = null,
        val country_code: String? = null
    )
}
