package util

import reflect.GenericTypeHolder

/**
 * Subclassing captures the full generic type List<CountryInfo>, which Gson needs to build the
 * element objects.
 */
class CountryListType : GenericTypeHolder<List<AseanCountryUtils.CountryInfo>>()
