package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.evvotec.englisheveryday.entities.Book;
import com.new4english.learnenglish.R;

import org.greenrobot.eventbus.EventBus;

import app.analytics.DialogHelper;
import app.bookdetail.BookListAdapter;
import app.database.BookDao;
import events.BookOpenEvent;
import events.BooksChangedEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds one ImportDocumentFragment; the reference is final and set only here. It is also the listener of the
 * fragment's book rows (MultiViewAdapter mode 5).
 */
public final class DelegateHolder implements BookListAdapter.BookItemListener {
    public final ImportDocumentFragment delegate;

    public DelegateHolder(ImportDocumentFragment fragment) {
        delegate = fragment;
    }

    /**
     * A book picked with the file chooser (Android 10 and earlier) is imported like one from the
     * system picker: copied into the external cache directory (the import task deletes a copy
     * whose name it rejects, never the picked file), then the import task runs. A failed copy
     * imports nothing.
     */
    public void onFileChosen(File file) {
        File copy = new File(delegate.requireContext().getExternalCacheDir(), file.getName());
        try (InputStream input = new FileInputStream(file); OutputStream output = new FileOutputStream(copy)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return;
        }
        delegate.fileName = file.getName();
        delegate.filePath = copy.getAbsolutePath();
        LoadingController.getInstance().runTask(new BookTask(delegate, 1));
    }

    /**
     * A tapped row becomes the fragment's book (its locator changes are saved against it) and is opened by the book
     * screen that hosts this one (BookOpenEvent: own books go to the reader).
     */
    @Override
    public void onBookOpen(Book book) {
        delegate.book = book;
        EventBus.getDefault().post(new BookOpenEvent(book));
    }

    /**
     * As on the other book lists: after confirmation the copied file and the book's row go, the row leaves the list at
     * once and BooksChangedEvent is posted once the row is deleted.
     */
    @Override
    public void onBookDelete(Book book) {
        DialogHelper.showMessageDialog(delegate.getContext(), R.string.confirm_delete_book, view -> {
            if (delegate.adapter == null || book == null) {
                return;
            }
            if (book.getBookOfflineUrl() != null) {
                new File(book.getBookOfflineUrl()).delete();
            }
            LoadingController.getInstance().runTask(new DatabaseTask() {
                @Override
                public long execute(SQLiteDatabase database) {
                    return new BookDao(database).deleteBook(book);
                }

                @Override
                public void onFinished(Long result) {
                    EventBus.getDefault().post(new BooksChangedEvent());
                }
            });
            int position = delegate.items.indexOf(book);
            if (position >= 0) {
                delegate.items.remove(position);
                delegate.adapter.notifyItemRemoved(position);
            }
            if (delegate.items.isEmpty()) {
                delegate.emptyView.setVisibility(android.view.View.VISIBLE);
                delegate.recentTitleView.setVisibility(android.view.View.GONE);
            }
        });
    }
}
