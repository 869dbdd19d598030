package unnamed

import android.content.ContextWrapper

/** Cases 16 and 28 of [SwitchRunnable], whose targets no file of the tree declares (the book download and a loading-indicator host of another version of the app), moved out whole; no caller builds these cases. */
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
}
