package unnamed

import repository.ChemStoryRepository

/** Holds the repository that the reading dashboard loads its chem-story section from (v1/chemstories). */
class ChemStoriesUseCase(@JvmField val readingRepository: ChemStoryRepository) : WidgetTextHelper()
