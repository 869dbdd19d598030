package app.reading

import app.repository.ChemStoryRepository
import app.dalmezo.UseCase
import com.evvotec.englisheveryday.entities.ChemStory
import xb.p_2
import javax.inject.Inject

class GetChemStoriesUseCase @Inject constructor(
    private val readingRepository: ChemStoryRepository
) : UseCase<GetChemStoriesParams, p_2<List<ChemStory>>>() {
    override fun execute(params: GetChemStoriesParams?): p_2<List<ChemStory>> {
        // Params are required here. Null fails before the repository is reached, unlike the Unit
        // use cases.
        if (params == null) throw IllegalArgumentException("Params can not be null")
        return readingRepository.getChemStories(params.type, params.page, params.size)
    }
}
