package unnamed

/**
 * Why the vocabulary widget's word pool is refreshed (WidgetVocabUpdater.updateWidget): the app came to the foreground,
 * the widget settings changed (the only one that forces a rebuild), or the saved words changed.
 */
enum class RefreshTrigger { ENTER_FOREGROUND, SETTINGS_CHANGED, WORDS_CHANGED }
