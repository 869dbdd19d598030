/*
 * Reacts to a book's download callbacks and loads its saved offline state, with mode choosing the
 * branch in onDownloadResult. A download result either clears the local thumbnail file and starts
 * the next download (mode 0) or deletes the partial book file and reports failure (any other
 * mode). onFinish counts downloads for users without pro access, then hands this object to the
 * LoadingController's task runner. execute reads the stored path and reading position from the
 * m_book table and shows either the download or the read button.
 */
package unnamed;

import app.resources2.ToastUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;

public final class BookDownloadCallback implements DictCallback, DatabaseTask {
    public final BookDetailFragment owner;
    /**
     * Selects the onDownloadResult branch: 0 takes the thumbnail path, and every other value takes
     * the book-failure path.
     */
    public final int mode;

    public BookDownloadCallback(BookDetailFragment bookDetailActivity, int i) {
        this.mode = i;
        this.owner = bookDetailActivity;
    }

    @Override // unnamed.DictCallback
    public final void onDownloadResult(NavigationHelper progressData) {
        int i = this.mode;
        BookDetailFragment bookDetailActivity = this.owner;
        switch (i) {
            case 0:

                // Does nothing except throw NullPointerException if progressData is null; its
                // contents are not read.
                progressData.getClass();


                final Book book = bookDetailActivity.book;
                // Copies the remote thumbnail URL into the offline thumbnail field before the
                // local copy is removed.
                book.setThumbOffline(book.getThumb());

                // The local name is the book id plus the thumbnail's extension; for example, id 42
                // and an extension of jpg give <downloadDir>/42.jpg.
                final String str = FileUtils.getDownloadDir() + "/" + bookDetailActivity.book.getBookId() + "." + FileUtils.getExtension(bookDetailActivity.book.getThumb());
                FileUtils.deleteFile(str);

                BookDetailFragment.startDownload(bookDetailActivity);
                return;
            default:

                // Uses the same naming as above but with the book URL's extension, so it targets
                // the book file rather than the thumbnail.
                final String str2 = FileUtils.getDownloadDir() + "/" + bookDetailActivity.book.getBookId() + "." + FileUtils.getExtension(bookDetailActivity.book.getUrl());
                FileUtils.deleteFile(str2);

                progressData.getClass();


                bookDetailActivity.dismissDownloadDialog();
                bookDetailActivity.updateActionButtons();
                Context context = App.instance;
                ToastUtils.make(context, context.getString(R.string.msg_download_fail), 0).show();
                return;
        }
    }

    @Override // unnamed.DictCallback
    public final void onFinish() {
        switch (this.mode) {
            // Kinds 0: no caller builds them; no construction in the build or the group passes them; moved to BookDownloadCallbackCases.
            default:
                if (!App.hasProAccess()) {

                    AppPreferences instance = AppPreferences.getInstance();
                    // The stored value is read and written back plus one; a missing key counts as
                    // 0, so the first finish stores 1.
                    int i = ((SharedPreferences) instance.preferences).getInt("key_download_podcast_num", 0) + 1;
                    ((SharedPreferences.Editor) instance.editor).putInt("key_download_podcast_num", i).apply();
                }

                final LoadingController holder = LoadingController.getInstance();
                holder.runTask(new DelegatingCallback2(this, 19));
                return;
        }
    }

    @Override // unnamed.DatabaseTask
    public final long execute(SQLiteDatabase sQLiteDatabase) {
        BookDetailFragment bookDetailActivity = this.owner;

        // The loop keeps the value from the last matching row; with no row, str stays empty, which
        // later shows the download button.
        final Cursor rawQuery = sQLiteDatabase.rawQuery("Select book_path from m_book where book_id = ?", new String[]{String.valueOf(bookDetailActivity.book.getBookId())});
        String str = "";
        if (rawQuery.moveToFirst()) {
            do {
                str = rawQuery.getString(rawQuery.getColumnIndex("book_path"));
            } while (rawQuery.moveToNext());
        }
        if (!rawQuery.isClosed()) {
            rawQuery.close();
        }

        final Cursor rawQuery2 = sQLiteDatabase.rawQuery("Select last_read_locator from m_book where book_id = ?", new String[]{String.valueOf(bookDetailActivity.book.getBookId())});
        String str2 = "";
        if (rawQuery2.moveToFirst()) {
            do {
                str2 = rawQuery2.getString(rawQuery2.getColumnIndex("last_read_locator"));
            } while (rawQuery2.moveToNext());
        }
        if (!rawQuery2.isClosed()) {
            rawQuery2.close();
        }
        if (TextUtils.isEmpty(str)) {
            bookDetailActivity.downloadButton.setVisibility(0);
            bookDetailActivity.readButton.setVisibility(8);
        } else {
            if (!TextUtils.isEmpty(str2)) {
                bookDetailActivity.book.setLastReadLocator(str2);
            }
            bookDetailActivity.book.setBookOfflineUrl(str);
            bookDetailActivity.book.setOffline(Boolean.TRUE);
            bookDetailActivity.downloadButton.setVisibility(8);
            bookDetailActivity.readButton.setVisibility(0);
        }
        return 0;
    }
}
