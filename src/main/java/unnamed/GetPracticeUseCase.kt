package unnamed

/** Loads an article's reading practice through [repository]. */
class GetPracticeUseCase(@JvmField val repository: ReadingPracticeRepositoryImpl) : WidgetTextHelper()
