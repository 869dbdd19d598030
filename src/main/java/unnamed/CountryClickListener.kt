package unnamed

import com.evvotec.englisheveryday.entities.Country

/** Told of the language row that was tapped in CountryAdapter. */
fun interface CountryClickListener {
    fun onCountrySelect(country: Country)
}
