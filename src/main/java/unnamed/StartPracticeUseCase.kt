package unnamed

/** Starts a practice mode of an article through [repository]. */
class StartPracticeUseCase(@JvmField val repository: ReadingPracticeRepositoryImpl) : WidgetTextHelper()
