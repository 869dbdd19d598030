package unnamed

/** The settings as received, with TutorSettings' defaults for the fields the server left out. */
fun TutorSettingsDto.toSettings(): TutorSettings {
    val defaults = TutorSettings()
    return TutorSettings(
        voice = voice ?: defaults.voice,
        explainLang = explainLang,
        autoTranslate = autoTranslate ?: defaults.autoTranslate,
        firstOpenDone = firstOpenDone ?: defaults.firstOpenDone,
        plusTooltipSeen = plusTooltipSeen ?: defaults.plusTooltipSeen,
        freetalkIntroSeen = freetalkIntroSeen ?: defaults.freetalkIntroSeen,
    )
}
