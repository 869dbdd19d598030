/*
 * Runs a feed load through FeedLoader with a DalmeZoCallbackImpl callback, and gives a static
 * entry point that passes learning records to a private helper.
 */
package app.dalmezo

import app.feed.FeedLoader
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import javax.inject.Inject

class DalmeZoStore @Inject constructor() {

    companion object {
        private fun syncLearningData(learning: RecentDataLearning) {

        }

        fun syncLearning(learning: RecentDataLearning) {
            syncLearningData(learning)
        }
    }

    fun runSync() {
        // Any Exception from building or loading the feed is only printed, so runSync does not
        // throw it.
        try {
            FeedLoader(DalmeZoCallbackImpl()).load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
