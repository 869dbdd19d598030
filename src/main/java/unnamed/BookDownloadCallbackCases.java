package unnamed;

/** Kinds 0 of {@link BookDownloadCallback}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class BookDownloadCallbackCases {
    // from BookDownloadCallback, public final void onFinish(...)
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                BookDetailFragment bookDetailActivity = this.owner;

                final Book book = bookDetailActivity.book;
                // This is the same path shape as in the failure branch, but with the thumb's
                // extension.
                book.setThumbOffline(FileUtils.getDownloadDir() + "/" + bookDetailActivity.book.getBookId() + "." + FileUtils.getExtension(bookDetailActivity.book.getThumb()));

                BookDetailFragment.startDownload(bookDetailActivity);
                return;
        }
    }
}
