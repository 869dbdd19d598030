/*
 * Gives Gson the full generic type List<CountryInfo> for parsing the remote config array.
 */
package util

import com.google.gson.reflect.TypeToken

class CountryListType : TypeToken<List<AseanCountryUtils.CountryInfo>>()
