package unnamed

/** An onboarding page that can be opened directly by its key (the extra_start_key of SettingUserActivityNew). */
interface FragmentKeyProvider {
    fun getPageKey(): String
}
