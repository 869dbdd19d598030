package unnamed

/**
 * The screen a header upgrade button sits on (HeaderUpgradeButton): [configKey] is its entry in the
 * remote "header_upgrade_config"; the home screen (ordinal 0) offers PRO, the others MASTER.
 */
enum class UpgradeScreen(@JvmField val configKey: String) {
    HOME("home"),
    IELTS("ielts"),
    SPEAK("speak")
}
