package repository

import com.evvotec.englisheveryday.entities.BookCategories
import com.evvotec.englisheveryday.entities.ChemStory
import com.evvotec.englisheveryday.entities.WebsiteCategories
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

/**
 * Reading content of the reading use cases: news and bilingual news categories, book categories,
 * story pages and the lesson to continue.
 */
interface ChemStoryRepository {
    fun getNewsByTopicCategories(): Observable<List<WebsiteCategories>>
    fun getBilingualNewsCategories(): Observable<List<WebsiteCategories>>
    fun getBookCategories(): Observable<List<BookCategories>>
    fun getChemStories(type: Int, page: Int, size: Int): Observable<List<ChemStory>>
    fun getContinueLearning(): Maybe<RecentDataLearning>
}
