package unnamed

/** Scores a shadowing recording through [repository]. */
class ScoreShadowingUseCase(@JvmField val repository: ReadingPracticeRepositoryImpl) : WidgetTextHelper()
