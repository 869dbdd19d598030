/*
 * Relays one download's progress and outcome back to the BookDetailFragment that owns it, reading
 * and writing the fragment's download dialog and book. Progress events drive the dialog's progress
 * bar. Success and failure each set the book's thumbOffline and then call
 * BookDetailFragment.startDownload, while cancel only deletes the local thumbnail file and
 * refreshes the fragment's action buttons. Every local path is built the same way: base dir, "/",
 * bookId, ".", and the extension of the book's thumb.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Book;

public final class BookDownloadCallback2 implements ProgressCallback, EventCallback, DictCallback {
    public final BookDetailFragment owner;

    public BookDownloadCallback2(BookDetailFragment bookDetailFragment) {
        this.owner = bookDetailFragment;
    }

    @Override
    public void onEvent(ProgressInfo progressInfo) {
        int total = (int) progressInfo.total;
        int progress = (int) progressInfo.progress;
        Dialog dialog = this.owner.downloadDialog;
        // Progress is only drawn while the dialog exists and is showing; events that arrive at any
        // other time are dropped.
        if (dialog != null && dialog.isShowing()) {
            View contentView = this.owner.downloadDialog.holder.contentView;
            if (contentView != null) {
                ProgressBar progressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar);
                // Turning indeterminate off makes the bar show progress against total, so total
                // 200 and progress 50 fill a quarter of it.
                progressBar.setIndeterminate(false);
                progressBar.setMax(total);
                progressBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onSuccess(NavigationHelper navigationHelper) {
        // getClass() throws a NullPointerException when navigationHelper is null, so a null
        // argument stops here before the book is touched.
        navigationHelper.getClass();
        Book book = this.owner.book;
        // On success, thumbOffline points at the local file named from bookId and the thumb's
        // extension.
        book.setThumbOffline(FileUtils.getBaseDir() + "/" + this.owner.book.getBookId() + "." + FileUtils.getExtension(this.owner.book.getThumb()));
        BookDetailFragment.startDownload(this.owner);
    }

    @Override
    public void onFailure() {
        // On failure, thumbOffline takes the remote thumb instead, and that local file is deleted.
        // Both outcomes go on to startDownload.
        this.owner.book.setThumbOffline(this.owner.book.getThumb());
        FileUtils.deleteFile(FileUtils.getBaseDir() + "/" + this.owner.book.getBookId() + "." + FileUtils.getExtension(this.owner.book.getThumb()));
        BookDetailFragment.startDownload(this.owner);
    }

    @Override
    public void onCancel() {
        // Unlike success and failure, cancel does not call startDownload.
        FileUtils.deleteFile(FileUtils.getBaseDir() + "/" + this.owner.book.getBookId() + "." + FileUtils.getExtension(this.owner.book.getThumb()));
        this.owner.updateActionButtons();
    }
}
