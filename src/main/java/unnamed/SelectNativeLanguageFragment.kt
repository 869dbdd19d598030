/*
 * Lets the user pick a native language from a fixed list of language codes paired with localized
 * names, storing the choice in the activity-shared SettingViewModel. onViewCreated fills
 * viewModel.languages, picks a starting code from the saved user setting or the primary language,
 * and posts languageItems with each entry flagged by whether its code matches. The languageItems
 * observer feeds CountryAdapter. A tap rewrites settings.nativeLanguage and reposts the flagged
 * list, while the search box filters the current languageItems value straight into the adapter
 * without changing the LiveData.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.Country
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.DialogHelper
import app.bind.Labeled
import app.bind.autoCleared
import app.recent.DataBindingComponentImpl

@AndroidEntryPoint
class SelectNativeLanguageFragment :
    BaseBindingFragment<FragmentSelectNativeLanguageNewBinding, SettingViewModel>(), Labeled {
    /**
     * Scoped to the host activity, so languages, settings and languageItems are shared with that
     * activity and any other fragment reading this view model, and they outlive this fragment's
     * view.
     */
    override val viewModel: SettingViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated and read by the languageItems observer, so it must be set before
     * that observer first receives a list.
     */
    private var countryAdapterNew by autoCleared<CountryAdapter>()
    /**
     * Fixed label for the Labeled interface; it stays the same whichever language is chosen.
     */
    override fun getLabel() = "SelectNativeLanguage"

    override val layoutId: Int
        get() = R.layout.fragment_select_native_language_new

    // Binding variable id
    override val variableId: Int
        get() = 6

    /**
     * Runs on every resume, so the screen event is sent each time the fragment comes back to the
     * foreground. If the host is not a SettingUserActivityNew, the as? cast gives null and nothing
     * is tracked.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SettingUserActivityNew)?.trackOnboardingScreen("onb_lfo")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            val resources = requireActivity().resources
            // Display order is insertion order. Names come from string resources, so they follow
            // the current locale, while the codes stay fixed; the codes are what gets stored in
            // settings.nativeLanguage and compared later.
            val listLanguages = arrayListOf<Country>().apply {
                add(Country("vi", resources.getString(R.string.lang_vi)))
                add(Country("en", resources.getString(R.string.lang_en)))
                add(Country("id", resources.getString(R.string.lang_id)))
                add(Country("ja", resources.getString(R.string.lang_ja)))
                add(Country("ko", resources.getString(R.string.lang_ko)))
                add(Country("th", resources.getString(R.string.lang_th)))
                add(Country("zh-TW", resources.getString(R.string.lang_zh_hant)))
                add(Country("es", resources.getString(R.string.lang_es)))
                add(Country("de", resources.getString(R.string.lang_de)))
                add(Country("fr", resources.getString(R.string.lang_fr)))
                add(Country("pt", resources.getString(R.string.lang_pt)))
                add(Country("it", resources.getString(R.string.lang_it)))
                add(Country("ru", resources.getString(R.string.lang_ru)))
                add(Country("pl", resources.getString(R.string.lang_pl)))
                add(Country("no", resources.getString(R.string.lang_no)))
                add(Country("nl", resources.getString(R.string.lang_nl)))
                add(Country("ar", resources.getString(R.string.lang_ar)))
                add(Country("ta", resources.getString(R.string.lang_ta)))
                add(Country("te", resources.getString(R.string.lang_te)))
                add(Country("tr", resources.getString(R.string.lang_tr)))
                add(Country("ur", resources.getString(R.string.lang_ur)))
                add(Country("fa", resources.getString(R.string.lang_fa)))
                add(Country("pa", resources.getString(R.string.lang_pa)))
                add(Country("bn", resources.getString(R.string.lang_bn)))
                add(Country("gu", resources.getString(R.string.lang_gu)))
                add(Country("hi", resources.getString(R.string.lang_hi)))
                add(Country("mr", resources.getString(R.string.lang_mr)))
                add(Country("sw", resources.getString(R.string.lang_sw)))
                add(Country("ha", resources.getString(R.string.lang_ha)))
                add(Country("af", resources.getString(R.string.lang_af)))
                add(Country("sq", resources.getString(R.string.lang_sq)))
                add(Country("am", resources.getString(R.string.lang_am)))
                add(Country("hy", resources.getString(R.string.lang_hy)))
                add(Country("az", resources.getString(R.string.lang_az)))
                add(Country("eu", resources.getString(R.string.lang_eu)))
                add(Country("be", resources.getString(R.string.lang_be)))
                add(Country("bs", resources.getString(R.string.lang_bs)))
                add(Country("bg", resources.getString(R.string.lang_bg)))
                add(Country("ca", resources.getString(R.string.lang_ca)))
                add(Country("ceb", resources.getString(R.string.lang_ceb)))
                add(Country("co", resources.getString(R.string.lang_co)))
                add(Country("hr", resources.getString(R.string.lang_hr)))
                add(Country("cs", resources.getString(R.string.lang_cs)))
                add(Country("da", resources.getString(R.string.lang_da)))
                add(Country("eo", resources.getString(R.string.lang_eo)))
                add(Country("et", resources.getString(R.string.lang_et)))
                add(Country("fi", resources.getString(R.string.lang_fi)))
                add(Country("fy", resources.getString(R.string.lang_fy)))
                add(Country("gl", resources.getString(R.string.lang_gl)))
                add(Country("ka", resources.getString(R.string.lang_ka)))
                add(Country("el", resources.getString(R.string.lang_el)))
                add(Country("ht", resources.getString(R.string.lang_ht)))
                add(Country("haw", resources.getString(R.string.lang_haw)))
                add(Country("iw", resources.getString(R.string.lang_iw)))
                add(Country("hmn", resources.getString(R.string.lang_hmn)))
                add(Country("hu", resources.getString(R.string.lang_hu)))
                add(Country("is", resources.getString(R.string.lang_is)))
                add(Country("ig", resources.getString(R.string.lang_ig)))
                add(Country("ga", resources.getString(R.string.lang_ga)))
                add(Country("jw", resources.getString(R.string.lang_jw)))
                add(Country("kn", resources.getString(R.string.lang_kn)))
                add(Country("kk", resources.getString(R.string.lang_kk)))
                add(Country("km", resources.getString(R.string.lang_km)))
                add(Country("ku", resources.getString(R.string.lang_ku)))
                add(Country("ky", resources.getString(R.string.lang_ky)))
                add(Country("lo", resources.getString(R.string.lang_lo)))
                add(Country("la", resources.getString(R.string.lang_la)))
                add(Country("lv", resources.getString(R.string.lang_lv)))
                add(Country("lt", resources.getString(R.string.lang_lt)))
                add(Country("lb", resources.getString(R.string.lang_lb)))
                add(Country("mk", resources.getString(R.string.lang_mk)))
                add(Country("mg", resources.getString(R.string.lang_mg)))
                add(Country("ms", resources.getString(R.string.lang_ms)))
                add(Country("ml", resources.getString(R.string.lang_ml)))
                add(Country("mt", resources.getString(R.string.lang_mt)))
                add(Country("mi", resources.getString(R.string.lang_mi)))
                add(Country("mn", resources.getString(R.string.lang_mn)))
                add(Country("my", resources.getString(R.string.lang_my)))
                add(Country("ne", resources.getString(R.string.lang_ne)))
                add(Country("ny", resources.getString(R.string.lang_ny)))
                add(Country("ps", resources.getString(R.string.lang_ps)))
                add(Country("ro", resources.getString(R.string.lang_ro)))
                add(Country("sm", resources.getString(R.string.lang_sm)))
                add(Country("gd", resources.getString(R.string.lang_gd)))
                add(Country("sr", resources.getString(R.string.lang_sr)))
                add(Country("st", resources.getString(R.string.lang_st)))
                add(Country("sn", resources.getString(R.string.lang_sn)))
                add(Country("sd", resources.getString(R.string.lang_sd)))
                add(Country("si", resources.getString(R.string.lang_si)))
                add(Country("sk", resources.getString(R.string.lang_sk)))
                add(Country("sl", resources.getString(R.string.lang_sl)))
                add(Country("so", resources.getString(R.string.lang_so)))
                add(Country("su", resources.getString(R.string.lang_su)))
                add(Country("sv", resources.getString(R.string.lang_sv)))
                add(Country("tl", resources.getString(R.string.lang_tl)))
                add(Country("tg", resources.getString(R.string.lang_tg)))
                add(Country("uk", resources.getString(R.string.lang_uk)))
                add(Country("uz", resources.getString(R.string.lang_uz)))
                add(Country("cy", resources.getString(R.string.lang_cy)))
                add(Country("xh", resources.getString(R.string.lang_xh)))
                add(Country("yi", resources.getString(R.string.lang_yi)))
                add(Country("yo", resources.getString(R.string.lang_yo)))
                add(Country("zu", resources.getString(R.string.lang_zu)))
            }
            // Clears before adding so that recreating the view, for example on return from the
            // back stack, replaces the shared list instead of appending a second copy of every
            // entry.
            languages.apply {
                clear()
                addAll(listLanguages)
            }
            run {
                // A missing user setting yields an empty string, which the next step treats like
                // an unset native language.
                val defaultLanguage =
                    if (AppPreferences.getInstance().userSetting != null) {
                        AppPreferences.getInstance().userSetting.nativeLanguage
                    } else {
                        ""
                    }
                // TextUtils.isEmpty is true for null as well as for an empty string, so either one
                // falls back to the primary language preference.
                if (TextUtils.isEmpty(defaultLanguage)) AppPreferences.getInstance().getPrimaryLanguage()
                else {
                    defaultLanguage
                }
            }.run {
                // If both the stored value and the primary language are empty, nothing is posted
                // and settings.nativeLanguage keeps its previous value. Otherwise the code is
                // stored even when it matches no entry, and in that case every item gets a false
                // flag. Example: a stored "ZH-tw" flags only the zh-TW entry, because equals
                // ignores case.
                if (isNotEmpty()) {
                    settings.nativeLanguage = this
                    // postValue hands the list to the main thread to deliver later instead of
                    // setting it now, so the observer and adapter set up below are in place before
                    // this value arrives. Observers bound to viewLifecycleOwner also receive
                    // values only once the view is started.
                    languageItems.postValue(
                        languages.map {
                            Country(it.code, it.name, it.code.equals(this, true))
                        }
                    )
                }
            }
        }
        // Shows the loading dialog while isLoading is true and dismisses it on false.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) DialogHelper.showLoading(requireContext()) else DialogHelper.dismissProgress()
        }
        // Replaces the adapter contents with each posted list. After a tap this is the full
        // reposted list, so it overrides any search filter applied before, even while text stays
        // in the search box.
        viewModel.languageItems.observe(viewLifecycleOwner) { list ->
            countryAdapterNew.submitList(list)
        }
        // Handles a tapped row. It stores the tapped Country's code as settings.nativeLanguage and
        // rebuilds languageItems from the full languages list, so the flag moves to the entries
        // whose code matches the tap. Example: tapping fr while vi was flagged posts a list where
        // vi is false and fr is true.
        countryAdapterNew = CountryAdapter(DataBindingComponentImpl(this)) { country ->
            viewModel.run {
                country.code.apply {
                    languages.run {
                        settings.nativeLanguage = this@apply
                        // this@apply is the tapped code, while map and it refer to the list from
                        // languages.
                        languageItems.postValue(map { Country(it.code, it.name, it.code.equals(this@apply, true)) })
                    }
                }
            }
        }
        // Filtering reads languageItems.value, so it keeps the current flags, and a null value
        // gives an empty list. A blank query trims to an empty string and matches every name,
        // because contains with an empty string is true. The filtered list goes only to the
        // adapter, and languageItems itself stays complete.
        binding.run {
            rvSelectLanguageScreen.layoutManager = LinearLayoutManager(context)
            rvSelectLanguageScreen.adapter = countryAdapterNew
            // The list shows the languages whose name holds the typed text, ignoring case; a tap
            // reposts the whole list.
            edtSearchInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                val query = text.toString().trim()
                countryAdapterNew.submitList(viewModel.languageItems.value.orEmpty().filter { it.name.contains(query, true) })
            })
        }
    }
}
