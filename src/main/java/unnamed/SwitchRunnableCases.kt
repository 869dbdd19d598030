package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity
import com.evvotec.englisheveryday.widgets.BriefNewsView

/** Cases 16 and 28 of [SwitchRunnable], whose targets no file of the tree declares (the book download and a loading-indicator host of another version of the app), and 17 and 19 (a brief-news open after an ad, a chat screen open), moved out whole; no caller builds these cases (19 only ChatGptMenuAction, which nothing builds). */
internal object SwitchRunnableCases {
    internal fun switchRunnableCase16(target: Any) {
                val bookFragment = target as BookDetailFragment
                val book = bookFragment.book
                // Without a book nothing happens. The download is not started and no permission
                // check runs.
                if (book != null) {
                    // The file is named by the book id plus the extension taken from the thumb.
                    bookFragment.downloadTask = DownloadRequestBuilder(
                        book.getThumb(),
                        StoragePaths.booksDirectory(),
                        "${book.getBookId()}.${StoragePaths.fileExtension(book.getThumb())}",
                        1
                    ).build().apply {
                        progressListener = BookDownloadProgressListener(bookFragment, 2)
                    }.start(
                        BookDownloadListener(bookFragment)
                    )
                    bookFragment.checkPermissionAndRun(
                        bookFragment.getContext() as ContextWrapper,
                        DeferredAction(bookFragment, 18)
                    )
                }
    }

    internal fun switchRunnableCase28(target: Any) {
                (target as LoadingIndicatorHost).setLoading(true)
    }

    internal fun switchRunnableCase17(target: Any) {
                val clickHandler = target as ClickHandler7
                AppServices.getInstance().grantRewardForAd("readNews")
                val briefNewsView = clickHandler.target as BriefNewsView
                // Translated-browser news opens by URL. Offline news passes the whole news object.
                // Everything else opens by news id.
                if (briefNewsView.news.isOpenTranslatedBrowser() == true) {
                    TranslateBrowserActivity.launch(briefNewsView.context, briefNewsView.news.url)
                } else {
                    if (briefNewsView.news.offline == true) {
                        NewsDetailWebviewActivity.launchWithNews(briefNewsView.context, briefNewsView.news)
                    } else {
                        NewsDetailWebviewActivity.launchWithNewsId(briefNewsView.context, briefNewsView.news.newId)
                    }
                }
    }

    internal fun switchRunnableCase19(target: Any) {
                val chatClickHandler = target as ChatGptClickHandler
                EventTracker.provider.get().logEvent("chatGPT")
                ChatGptScreen.open(chatClickHandler.screen)
    }

    // Kind 20: built only by ClickAction3 (the left-out chat copy's unlock action), which nothing builds.
    internal fun switchRunnableCase20(target: Any) {
                val chatMenuHandler = target as EditorActionListener
                AppServices.getInstance().grantRewardForAd("chatGPT")
                ChatGptFragment.sendUserMessage(chatMenuHandler.target as ChatGptFragment)
    }

    // Kind 12: built only by media3's spatializer/receiver helper copy, which nothing constructs (moved out too).
    internal fun switchRunnableCase12(target: Any) {
                val registration = target as SpatializerHelper
                (registration.target as Context).unregisterReceiver(registration.config as BroadcastReceiver)
    }
}
