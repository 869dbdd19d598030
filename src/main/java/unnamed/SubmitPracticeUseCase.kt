package unnamed

/** Submits a finished practice attempt through [repository]. */
class SubmitPracticeUseCase(@JvmField val repository: ReadingPracticeRepositoryImpl) : WidgetTextHelper()
