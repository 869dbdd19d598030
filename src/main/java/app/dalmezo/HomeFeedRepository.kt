/*
 * Fetches one home-feed page from ApiService, sending the first-launch flag, a fixed platform
 * string and the page token.
 */
package app.dalmezo

import app.analytics.AppPrefs
import app.network.ApiService
import app.rx.BackgroundTasks
import unnamed.HomeFeed

class HomeFeedRepository(private val dataSource: ApiService) {

    fun getHomeFeed(nextToken: String): BackgroundTasks<HomeFeed> {
        val isFirst = AppPrefs.getInstance().isFirstLaunch()
        return dataSource.getHomeFeed(isFirst, "Android", nextToken)
    }
}
